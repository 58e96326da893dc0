/*
 * Internal request to create a security group, answered with a plain reply rather than a published
 * event.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.Message;

public class CreateSecurityGroupMsg extends Message {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
