/*
 * API event with no payload beyond the success flag and error.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIDeleteSecurityGroupEvent extends APIEvent {
    public APIDeleteSecurityGroupEvent(String apiId) {
        super(apiId);
    }
}
