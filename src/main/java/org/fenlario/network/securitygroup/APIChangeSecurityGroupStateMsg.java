/*
 * API message naming a security group by uuid plus a state event string, both raw from the request
 * JSON.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APIChangeSecurityGroupStateMsg extends APIMessage {
    private String uuid;
    private String stateEvent;

    public String getUuid() {
        return uuid;
    }

    public String getStateEvent() {
        return stateEvent;
    }
}
