/*
 * API event carrying a security group inventory; setInventory fills it and Gson serializes it in
 * the HTTP answer.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIDetachSecurityGroupFromL3NetworkEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIDetachSecurityGroupFromL3NetworkEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
