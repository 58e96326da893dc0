/*
 * Drives the server over HTTP for the test classes. post starts one ManagementServer on first use,
 * and every test in the JVM then shares it. call wraps the fields into a {name: fields} JSON
 * message and asserts the success flag, and the group and rule helpers build on call. host reads
 * what the stub backend last received, so some earlier post must already have started the server.
 */
package org.fenlario.network.securitygroup;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import org.fenlario.core.ManagementServer;

// Calls the API of one server made by the program's own start code.
abstract class Api {
    static ManagementServer server;

    static JsonObject post(String body) throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port; the real port is read back from server.http
            // each time a request is built.
            System.setProperty("api.port", "0");
            System.setProperty("securityGroup.failureHostRetryInterval", "1");
            server = ManagementServer.start();
        }
        URI uri = URI.create("http://localhost:" + server.http.getAddress().getPort() + "/api");
        HttpRequest request = HttpRequest.newBuilder(uri).POST(HttpRequest.BodyPublishers.ofString(body)).build();
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /**
     * Fields alternate name and value, e.g. call(true, "X", "uuid", "a") posts {"X":{"uuid":"a"}};
     * an odd count throws on fields[i + 1].
     */
    static JsonObject call(boolean success, String name, Object... fields) throws Exception {
        JsonObject msg = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            msg.add((String) fields[i], new Gson().toJsonTree(fields[i + 1]));
        }
        JsonObject answer = post(new Gson().toJson(Map.of(name, msg)));
        assertEquals(answer.toString(), success, answer.get("success").getAsBoolean());
        return answer;
    }

    static JsonObject inventory(String name, Object... fields) throws Exception {
        return call(true, name, fields).getAsJsonObject("inventory");
    }

    static String group(String l3NetworkUuid, String... nicUuids) throws Exception {
        String uuid = inventory("APICreateSecurityGroupMsg", "name", "test").get("uuid").getAsString();
        call(true, "APIAttachSecurityGroupToL3NetworkMsg", "securityGroupUuid", uuid, "l3NetworkUuid", l3NetworkUuid);
        call(true, "APIAddVmNicToSecurityGroupMsg", "securityGroupUuid", uuid, "vmNicUuids", List.of(nicUuids));
        return uuid;
    }

    static List<String> addRules(String sgUuid, Object... rules) throws Exception {
        return inventory("APIAddSecurityGroupRuleMsg", "securityGroupUuid", sgUuid, "rules", List.of(rules)).getAsJsonArray("rules").asList().stream()
                .map(rule -> rule.getAsJsonObject().get("uuid").getAsString()).toList();
    }

    static String host(String hostUuid) {
        // Gives an empty string for a host that never got rules, so contains checks on it are
        // false.
        return server.hosts.rules.getOrDefault(hostUuid, "");
    }
}
