/*
 * API event carrying the security group inventory that setInventory fills; Gson writes it out with
 * the event.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APICreateSecurityGroupEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APICreateSecurityGroupEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
