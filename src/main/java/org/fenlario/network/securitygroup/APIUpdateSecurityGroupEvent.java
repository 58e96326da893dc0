/*
 * Result event for a security group update; the manager sets the group inventory on it before
 * publishing it.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIUpdateSecurityGroupEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIUpdateSecurityGroupEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
