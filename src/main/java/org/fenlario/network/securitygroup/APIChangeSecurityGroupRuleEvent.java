/*
 * API event carrying a single rule inventory, not a whole group, set through setInventory.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIChangeSecurityGroupRuleEvent extends APIEvent {
    private SecurityGroupRuleInventory inventory;

    public APIChangeSecurityGroupRuleEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupRuleInventory inventory) {
        this.inventory = inventory;
    }
}
