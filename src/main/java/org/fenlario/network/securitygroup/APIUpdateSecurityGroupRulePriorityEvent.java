/*
 * Result event for a rule priority change, carrying the group inventory that the manager attaches
 * before it queues the change.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIUpdateSecurityGroupRulePriorityEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIUpdateSecurityGroupRulePriorityEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
