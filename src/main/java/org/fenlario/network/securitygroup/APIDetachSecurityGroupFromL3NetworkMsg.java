/*
 * API message naming a security group and an L3 network; each field is null when it is missing
 * from the request JSON.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APIDetachSecurityGroupFromL3NetworkMsg extends APIMessage {
    private String securityGroupUuid;
    private String l3NetworkUuid;

    public String getSecurityGroupUuid() {
        return securityGroupUuid;
    }

    public String getL3NetworkUuid() {
        return l3NetworkUuid;
    }
}
