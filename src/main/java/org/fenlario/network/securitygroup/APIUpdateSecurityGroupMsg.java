/*
 * Request to rename or re-describe a security group by uuid; the manager keeps the current value
 * for any field left null.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIMessage;

public class APIUpdateSecurityGroupMsg extends APIMessage {
    private String uuid;
    private String name;
    private String description;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
