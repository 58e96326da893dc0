/*
 * Hypervisor side the manager pushes to: whole-host rule sets and group member lists, each
 * reporting back through a completion.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.core.Completion;

public interface SecurityGroupHypervisorBackend {
    void applyRules(HostRuleTO hostRule, Completion completion);

    void updateGroupMembers(HostSecurityGroupMembersTO gto, String hostUuid, Completion completion);
}
