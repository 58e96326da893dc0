/*
 * API event with no payload beyond the success flag and error.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.header.message.APIEvent;

public class APIDeleteVmNicFromSecurityGroupEvent extends APIEvent {
    public APIDeleteVmNicFromSecurityGroupEvent(String apiId) {
        super(apiId);
    }
}
