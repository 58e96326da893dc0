/*
 * API event carrying a security group inventory; setInventory fills it and Gson serializes it with
 * the event in the HTTP answer.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIAttachSecurityGroupToL3NetworkEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIAttachSecurityGroupToL3NetworkEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
