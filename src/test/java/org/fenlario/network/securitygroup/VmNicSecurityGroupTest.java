/*
 * Covers L3 network attach and detach, NIC membership, candidate NICs and per-NIC policies. It
 * also checks the member IPs the stub backend gets for groups that rules name as remote.
 */
package org.fenlario.network.securitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.Test;

public class VmNicSecurityGroupTest extends Api {
    private static final Map<String, String> ALL = Map.of("type", "Egress", "protocol", "ALL");

    @Test
    public void attachTakesOnlyKnownL3NetworksAndDetachTakesTheirNicsOut() throws Exception {
        String uuid = group("l3-public", "nic-web-1");
        String rule = addRules(uuid, ALL).get(0);
        call(false, "APIAttachSecurityGroupToL3NetworkMsg", "securityGroupUuid", uuid, "l3NetworkUuid", "missing");
        // Detaching l3-public also takes nic-web-1 out, so the vmNicUuids in the answer is empty
        // and the rule leaves host-1.
        assertEquals(0, inventory("APIDetachSecurityGroupFromL3NetworkMsg", "securityGroupUuid", uuid, "l3NetworkUuid", "l3-public").getAsJsonArray("vmNicUuids").size());
        assertFalse(host("host-1").contains(rule));
    }

    @Test
    public void nicsJoinOnlyFromAttachedL3NetworksAndLeave() throws Exception {
        // A group attached to l3-public that has no NICs yet.
        String uuid = group("l3-public");
        // nic-db-1 is on l3-private, which this group is not attached to, so it is refused, as is
        // an unknown NIC on the next call.
        call(false, "APIAddVmNicToSecurityGroupMsg", "securityGroupUuid", uuid, "vmNicUuids", List.of("nic-db-1"));
        call(false, "APIAddVmNicToSecurityGroupMsg", "securityGroupUuid", uuid, "vmNicUuids", List.of("missing"));
        // The name without the API prefix also adds NICs.
        call(true, "AddVmNicToSecurityGroupMsg", "securityGroupUuid", uuid, "vmNicUuids", List.of("nic-web-2"));
        String rule = addRules(uuid, ALL).get(0);
        assertTrue(host("host-2").contains(rule));
        call(true, "APIDeleteVmNicFromSecurityGroupMsg", "securityGroupUuid", uuid, "vmNicUuids", List.of("nic-web-2"));
        assertFalse(host("host-2").contains(rule));
    }

    @Test
    public void candidatesAreNicsOfAttachedL3NetworksNotInTheGroup() throws Exception {
        String uuid = group("l3-private", "nic-db-1");
        // nic-db-1 is already a member, so only nic-app-1 of l3-private is left; filtering by
        // l3-public, which the group is not attached to, gives none.
        assertEquals("[nic-app-1]", call(true, "APIGetCandidateVmNicForSecurityGroupMsg", "securityGroupUuid", uuid).getAsJsonArray("inventories").asList().stream()
                .map(nic -> nic.getAsJsonObject().get("uuid").getAsString()).toList().toString());
        assertEquals(0, call(true, "APIGetCandidateVmNicForSecurityGroupMsg", "securityGroupUuid", uuid, "l3NetworkUuid", "l3-public").getAsJsonArray("inventories").size());
    }

    @Test
    public void aNicPolicyDefaultsToDenyInAllowOutAndReachesItsHost() throws Exception {
        group("l3-public", "nic-web-1");
        // Only ingressPolicy is sent, and egressPolicy comes back ALLOW, its default.
        assertEquals("ALLOW", inventory("APIChangeVmNicSecurityPolicyMsg", "vmNicUuid", "nic-web-1", "ingressPolicy", "ALLOW").get("egressPolicy").getAsString());
        assertTrue(host("host-1").contains("\"ingressPolicy\":\"ALLOW\""));
        call(false, "APIChangeVmNicSecurityPolicyMsg", "vmNicUuid", "missing");
    }

    @Test
    public void membersOfAGroupReachHostsWhoseRulesNameIt() throws Exception {
        String web = group("l3-public");
        // Members of web go to host-2 because a db group rule there names web as its remote group;
        // they are stored under the key "host-2/" plus web's uuid.
        addRules(group("l3-private", "nic-db-1"), Map.of("type", "Ingress", "remoteSecurityGroupUuid", web));
        call(true, "APIAddVmNicToSecurityGroupMsg", "securityGroupUuid", web, "vmNicUuids", List.of("nic-web-1", "nic-web-2"));
        assertEquals(List.of("10.0.0.11", "10.0.0.12"), server.hosts.members.get("host-2/" + web));
        call(true, "APIDeleteVmNicFromSecurityGroupMsg", "securityGroupUuid", web, "vmNicUuids", List.of("nic-web-1"));
        assertEquals(List.of("10.0.0.12"), server.hosts.members.get("host-2/" + web));
    }
}
