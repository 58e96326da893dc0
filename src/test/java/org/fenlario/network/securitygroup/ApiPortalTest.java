/*
 * Sends malformed JSON, unknown message names and a failing handler, and expects each to come back
 * as a JSON answer with success false while the server keeps answering later calls.
 */
package org.fenlario.network.securitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ApiPortalTest extends Api {
    @Test
    public void badCallsAreAnsweredWithErrorsAndTheServerKeepsServing() throws Exception {
        assertFalse(post("not json").get("success").getAsBoolean());
        call(false, "NoSuchMsg");
        // A class name that is not a message is refused too.
        call(false, "SecurityGroupManagerImpl");
        assertEquals("web", inventory("APICreateSecurityGroupMsg", "name", "web").get("name").getAsString());
    }

    @Test
    public void aFailingHandlerAnswersItsMessageWithAnErrorEvent() throws Exception {
        assertEquals("no security group[uuid:missing]", call(false, "APIUpdateSecurityGroupMsg", "uuid", "missing").getAsJsonObject("error").get("details").getAsString());
    }
}
