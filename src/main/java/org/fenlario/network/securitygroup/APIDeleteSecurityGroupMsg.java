/*
 * API message naming one security group by its uuid.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APIDeleteSecurityGroupMsg extends APIMessage {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
