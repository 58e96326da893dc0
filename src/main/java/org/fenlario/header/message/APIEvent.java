/*
 * A reply that CloudBus routes by apiId, the id of the API message being answered.
 */
package org.fenlario.header.message;

public class APIEvent extends MessageReply {
    private final String apiId;

    public APIEvent(String apiId) {
        this.apiId = apiId;
    }

    public String getApiId() {
        return apiId;
    }
}
