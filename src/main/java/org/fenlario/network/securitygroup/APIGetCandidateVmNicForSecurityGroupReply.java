/*
 * A plain reply, not an APIEvent, carrying a list of VM NIC inventories that Gson writes out with
 * the reply.
 */
package org.fenlario.network.securitygroup;

import java.util.List;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.vm.VmNicInventory;

public class APIGetCandidateVmNicForSecurityGroupReply extends MessageReply {
    private List<VmNicInventory> inventories;

    public void setInventories(List<VmNicInventory> inventories) {
        this.inventories = inventories;
    }
}
