/*
 * Plain bus message adding NICs to a security group. It is not an APIMessage, so a failure is
 * answered with a MessageReply rather than an event; ManagementServer finds it in its second
 * package.
 */
package org.fenlario.header.vm;

import java.util.List;
import org.fenlario.header.message.Message;

public class AddVmNicToSecurityGroupMsg extends Message {
    private String securityGroupUuid;
    private List<String> vmNicUuids;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public void setSecurityGroupUuid(String securityGroupUuid) {
        this.securityGroupUuid = securityGroupUuid;
    }

    public List<String> getVmNicUuids() {
        return vmNicUuids;
    }

    public void setVmNicUuids(List<String> vmNicUuids) {
        this.vmNicUuids = vmNicUuids;
    }
}
