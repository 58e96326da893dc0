/*
 * Base of bus messages: each gets a unique id when built, and serviceId picks the service that
 * handles it.
 */
package org.fenlario.header.message;

import java.util.UUID;
import org.fenlario.header.core.AsyncBackup;

public abstract class Message implements AsyncBackup {
    /**
     * 32 hex characters: a random UUID with its dashes removed.
     */
    private final String id = UUID.randomUUID().toString().replace("-", "");
    private String serviceId;

    public String getId() {
        return id;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
