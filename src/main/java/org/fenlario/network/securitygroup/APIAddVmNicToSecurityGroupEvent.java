/*
 * API event with no payload beyond the success flag and error.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIAddVmNicToSecurityGroupEvent extends APIEvent {
    public APIAddVmNicToSecurityGroupEvent(String apiId) {
        super(apiId);
    }
}
