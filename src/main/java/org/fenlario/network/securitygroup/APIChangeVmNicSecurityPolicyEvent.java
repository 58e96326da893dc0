/*
 * API event carrying a VM NIC security policy inventory, set through setInventory and serialized
 * along with the event.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIChangeVmNicSecurityPolicyEvent extends APIEvent {
    private VmNicSecurityPolicyInventory inventory;

    public APIChangeVmNicSecurityPolicyEvent(String apiId) {
        super(apiId);
    }

    public void setInventory(VmNicSecurityPolicyInventory inventory) {
        this.inventory = inventory;
    }
}
