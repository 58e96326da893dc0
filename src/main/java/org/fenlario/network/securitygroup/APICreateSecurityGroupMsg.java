/*
 * API message with a name and a description read from the request JSON; description is null when
 * omitted.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APICreateSecurityGroupMsg extends APIMessage {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
