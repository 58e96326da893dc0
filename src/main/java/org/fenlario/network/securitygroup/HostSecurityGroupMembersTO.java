/*
 * Member IP list of one security group, sent to each host whose nics have rules that name this
 * group as their remote group.
 */
package org.fenlario.network.securitygroup;

import java.util.List;

public record HostSecurityGroupMembersTO(GroupMembersTO groupMembersTO) {
    public GroupMembersTO getGroupMembersTO() {
        return groupMembersTO;
    }

    public record GroupMembersTO(String securityGroupUuid, List<String> memberIps) {
        public String getSecurityGroupUuid() {
            return securityGroupUuid;
        }
    }
}
