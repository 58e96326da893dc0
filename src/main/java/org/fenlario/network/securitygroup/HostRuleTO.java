/*
 * Full rule set for one host: each entry pairs a nic's address and policy with its enabled rules,
 * sorted by priority.
 */
package org.fenlario.network.securitygroup;

import java.util.List;

public record HostRuleTO(String hostUuid, List<VmNicRuleTO> vmNics) {
    public String getHostUuid() {
        return hostUuid;
    }

    public record VmNicRuleTO(String vmNicUuid, String ip, String mac, VmNicSecurityPolicyInventory policy, List<SecurityGroupRuleInventory> rules) {
    }
}
