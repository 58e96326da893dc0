/*
 * API message naming one security group and a list of NIC uuids; a list missing from the request
 * JSON stays null.
 */
package org.fenlario.network.securitygroup;

import java.util.List;
import org.fenlario.header.message.APIMessage;

public class APIDeleteVmNicFromSecurityGroupMsg extends APIMessage {
    private String securityGroupUuid;
    private List<String> vmNicUuids;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public List<String> getVmNicUuids() {
        return vmNicUuids;
    }
}
