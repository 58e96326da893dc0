/*
 * Internal request to delete a security group by uuid, answered with a plain reply.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.Message;

public class SecurityGroupDeletionMsg extends Message {
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
