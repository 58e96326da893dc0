/*
 * API event carrying a security group inventory, filled through setInventory and serialized along
 * with the event.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIDeleteSecurityGroupRuleEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIDeleteSecurityGroupRuleEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
