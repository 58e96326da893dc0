/*
 * Adds, changes, reorders, disables and deletes rules through the API, then checks the rules JSON
 * the stub backend keeps for host-1 or host-3, whose NICs belong to the groups built by group().
 */
package org.fenlario.network.securitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SecurityGroupRuleTest extends Api {
    private static final Map<String, String> SSH = Map.of("type", "Ingress", "protocol", "TCP", "dstPortRange", "22");
    private static final Map<String, String> HTTP = Map.of("type", "Ingress", "protocol", "TCP", "dstPortRange", "80");

    /**
     * True only when first appears and comes before second; a missing second gives indexOf -1, so
     * the result is false.
     */
    private static boolean before(String first, String second) {
        return host("host-1").indexOf(first) >= 0 && host("host-1").indexOf(first) < host("host-1").indexOf(second);
    }

    @Test
    public void addedRulesGetPrioritiesPerTypeAndReachTheHostInPriorityOrder() throws Exception {
        String uuid = group("l3-public", "nic-web-1");
        List<String> rules = addRules(uuid, SSH, Map.of("type", "Egress", "priority", 5), HTTP, Map.of("type", "Egress"));
        // The expected order is SSH, then HTTP (ingress first, in the order added), then the
        // egress rule with priority 5, then the egress rule without one.
        assertTrue(before(rules.get(0), rules.get(2)) && before(rules.get(2), rules.get(1)) && before(rules.get(1), rules.get(3)));
        // The name without the API prefix is accepted as well, and a rule with no protocol still
        // reaches the host.
        call(true, "AddSecurityGroupRuleMsg", "securityGroupUuid", uuid, "rules", List.of(Map.of("type", "Ingress", "dstPortRange", "8080")));
        assertTrue(host("host-1").contains("8080"));
        call(false, "APIAddSecurityGroupRuleMsg", "securityGroupUuid", "missing", "rules", List.of(SSH));
    }

    @Test
    public void deletedRulesLeaveTheHost() throws Exception {
        String rule = addRules(group("l3-public", "nic-web-1"), SSH).get(0);
        call(true, "APIDeleteSecurityGroupRuleMsg", "ruleUuids", List.of(rule));
        assertFalse(host("host-1").contains(rule));
        // Deleting the same rule again fails, since it no longer exists.
        call(false, "APIDeleteSecurityGroupRuleMsg", "ruleUuids", List.of(rule));
    }

    @Test
    public void changeSetsOnlyTheGivenFields() throws Exception {
        String rule = addRules(group("l3-public", "nic-web-1"), SSH).get(0);
        assertEquals("TCP", inventory("APIChangeSecurityGroupRuleMsg", "uuid", rule, "dstPortRange", "2222").get("protocol").getAsString());
        assertTrue(host("host-1").contains("\"protocol\":\"TCP\",\"dstPortRange\":\"2222\""));
    }

    @Test
    public void disabledRulesLeaveTheHostAndPrioritiesReorderIt() throws Exception {
        String uuid = group("l3-public", "nic-web-1");
        List<String> rules = addRules(uuid, SSH, HTTP);
        // Priority 9 for SSH and 3 for HTTP puts HTTP first on the host.
        call(true, "APIUpdateSecurityGroupRulePriorityMsg", "securityGroupUuid", uuid, "rules", Map.of(rules.get(0), 9, rules.get(1), 3));
        assertTrue(before(rules.get(1), rules.get(0)));
        call(true, "APIChangeSecurityGroupRuleStateMsg", "securityGroupUuid", uuid, "ruleUuids", List.of(rules.get(0)), "state", "Disabled");
        assertFalse(host("host-1").contains(rules.get(0)));
        call(false, "APIChangeSecurityGroupRuleStateMsg", "securityGroupUuid", uuid, "ruleUuids", List.of("missing"), "state", "Disabled");
    }

    @Test
    public void aFailedHostIsRetriedUntilItTakesItsRules() throws Exception {
        String rule = addRules(group("l3-private", "nic-app-1"), SSH).get(0);
        assertFalse(host("host-3").contains(rule));
        // hosts is the map the stub backend checks on each call, so marking host-3 Connected lets
        // the server's retries succeed.
        server.hosts.hosts.put("host-3", "Connected");
        try {
            // Polls for up to 50 × 100 ms, about five seconds.
            for (int i = 0; i < 50 && !host("host-3").contains(rule); i++) {
                Thread.sleep(100);
            }
            assertTrue(host("host-3").contains(rule));
        } finally {
            // The server is shared across tests, so host-3 is put back to Disconnected even when
            // the assertion fails.
            server.hosts.hosts.put("host-3", "Disconnected");
        }
    }
}
