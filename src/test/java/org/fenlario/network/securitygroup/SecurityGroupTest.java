/*
 * Covers the group lifecycle over the API: create, partial update, disable and enable, and delete.
 * It checks the stub backend's host-1 and host-2 rules JSON to see rules leave and come back.
 */
package org.fenlario.network.securitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;

public class SecurityGroupTest extends Api {
    private static final Map<String, String> HTTP = Map.of("type", "Ingress", "protocol", "TCP", "dstPortRange", "80");

    @Test
    public void createMakesAnEnabledGroupWithNoRules() throws Exception {
        JsonObject group = inventory("APICreateSecurityGroupMsg", "name", "web");
        assertEquals("Enabled", group.get("state").getAsString());
        assertEquals(0, group.getAsJsonArray("rules").size());
        // The name without the API prefix also creates a group.
        assertEquals("db", inventory("CreateSecurityGroupMsg", "name", "db").get("name").getAsString());
    }

    @Test
    public void updateChangesOnlyTheGivenFields() throws Exception {
        String uuid = inventory("APICreateSecurityGroupMsg", "name", "web", "description", "kept").get("uuid").getAsString();
        JsonObject group = inventory("APIUpdateSecurityGroupMsg", "uuid", uuid, "name", "www");
        // Only the name was sent, so the description keeps the value given at create.
        assertEquals("www kept", group.get("name").getAsString() + " " + group.get("description").getAsString());
    }

    @Test
    public void aDisabledGroupGivesItsNicsNoRules() throws Exception {
        String uuid = group("l3-public", "nic-web-1");
        String rule = addRules(uuid, HTTP).get(0);
        // stateEvent takes "disable" and "enable", while the state in the answer reads "Disabled".
        assertEquals("Disabled", inventory("APIChangeSecurityGroupStateMsg", "uuid", uuid, "stateEvent", "disable").get("state").getAsString());
        assertFalse(host("host-1").contains(rule));
        inventory("APIChangeSecurityGroupStateMsg", "uuid", uuid, "stateEvent", "enable");
        assertTrue(host("host-1").contains(rule));
    }

    @Test
    public void deleteDropsTheGroupItsHostRulesAndRulesNamingIt() throws Exception {
        String web = group("l3-public", "nic-web-1");
        String rule = addRules(web, HTTP).get(0);
        String db = group("l3-private", "nic-db-1");
        // This db rule names web as its remote group; it is kept on host-2 and must vanish when
        // web is deleted.
        String remote = addRules(db, Map.of("type", "Ingress", "remoteSecurityGroupUuid", web)).get(0);
        call(true, "APIDeleteSecurityGroupMsg", "uuid", web);
        assertFalse(host("host-1").contains(rule));
        assertFalse(host("host-2").contains(remote));
        call(false, "APIDeleteSecurityGroupMsg", "uuid", web);
        // SecurityGroupDeletionMsg deletes as well; the update that follows fails because db is
        // gone.
        call(true, "SecurityGroupDeletionMsg", "uuid", db);
        call(false, "APIUpdateSecurityGroupMsg", "uuid", db);
    }
}
