/*
 * API event carrying a security group inventory, filled through setInventory; Gson includes it
 * when the event is answered.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIChangeSecurityGroupRuleStateEvent extends APIEvent {
    private SecurityGroupInventory inventory;

    public APIChangeSecurityGroupRuleStateEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(SecurityGroupInventory inventory) {
        this.inventory = inventory;
    }
}
