/*
 * Plain package-private fields for one security group rule, with no methods or behavior of their
 * own.
 */
package org.fenlario.network.securitygroup;

public class SecurityGroupRuleInventory {
    String uuid;
    String securityGroupUuid;
    String type;
    String protocol;
    String dstPortRange;
    String allowedCidr;
    String remoteSecurityGroupUuid;
    String action;
    Integer priority;
    String state;
    String description;
}
