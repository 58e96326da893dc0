/*
 * Shared shape of add-rule requests, read by the manager's common add-rule path.
 */
package org.fenlario.network.securitygroup;

import java.util.List;

public interface AddSecurityGroupRuleMessage {
    String getSecurityGroupUuid();

    List<SecurityGroupRuleInventory> getRules();
}
