/*
 * API event carrying a security group inventory that setInventory fills; it is serialized along
 * with the event.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIChangeSecurityGroupStateEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIChangeSecurityGroupStateEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
