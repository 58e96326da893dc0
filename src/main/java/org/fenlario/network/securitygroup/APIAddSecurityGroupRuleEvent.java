/*
 * API event that carries a security group inventory, set through setInventory and written out by
 * Gson along with the event.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIAddSecurityGroupRuleEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIAddSecurityGroupRuleEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
