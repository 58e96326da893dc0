/*
 * Reply to the internal create request, carrying the newly registered group inventory.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.MessageReply;

public class CreateSecurityGroupReply extends MessageReply {
    private SecurityGroupInventory inventory;

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
