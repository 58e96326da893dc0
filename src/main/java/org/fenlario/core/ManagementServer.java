/*
 * Starts the management node: loads an inventory from JSON, wires a bus and thread pool to the
 * security group service, and answers HTTP calls on /api. Each request body names one message
 * class by its top-level key. The message is sent over the bus to that service, and the handler
 * thread waits for the reply or event, which it returns as JSON. The bus is handed to
 * AsyncBackupAspect before the service is registered, because that aspect answers failed work
 * through it.
 */
package org.fenlario.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.network.securitygroup.SecurityGroupManagerImpl;
import org.fenlario.stub.HostBackendStub;
import org.fenlario.stub.Inventory;

// The management node: serves POST /api, e.g. {"APICreateSecurityGroupMsg": {"name": "web"}}.
public class ManagementServer {
    private static final Logger logger = LogManager.getLogger(ManagementServer.class);
    private static final Gson gson = new Gson();
    public final HostBackendStub hosts;
    public final HttpServer http;
    private final CloudBus bus;

    public static void main(String[] args) throws IOException {
        start();
    }

    public static ManagementServer start() throws IOException {
        // The path comes from the inventory.file property, else stubs/inventory.json relative to
        // the working directory; a missing or malformed file makes startup throw.
        return new ManagementServer(gson.fromJson(Files.readString(Path.of(System.getProperty("inventory.file", "stubs/inventory.json"))), Inventory.class));
    }

    private ManagementServer(Inventory inventory) throws IOException {
        ThreadFacade thdf = new ThreadFacade();
        bus = new CloudBus(thdf);
        AsyncBackupAspect.aspectOf().setBus(bus);
        hosts = new HostBackendStub(inventory.hosts());
        bus.registerService(new SecurityGroupManagerImpl(bus, thdf, hosts, inventory.vmNics(), inventory.l3Networks(),
                Long.getLong("securityGroup.failureHostRetryInterval", 60)));
        // The port comes from api.port, default 8080; a backlog of 0 leaves the queue length to
        // the system default.
        http = HttpServer.create(new InetSocketAddress(Integer.getInteger("api.port", 8080)), 0);
        // Any request method on /api or a path under it reaches this handler; the status is always
        // 200, and failures travel inside the JSON body.
        http.createContext("/api", exchange -> {
            byte[] answer = call(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        // A cached pool is used because each handler blocks in call for up to 60 seconds; the
        // executor must be set before start.
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        logger.info(String.format("serving POST /api on port %d", http.getAddress().getPort()));
    }

    /**
     * Turns any Exception into a reply with error SYS.1002 that carries the exception text: a body
     * that is not a JSON object, an empty object, an unknown message name, or no answer within 60
     * seconds.
     */
    private String call(String body) {
        try {
            // Only the first key of the top-level object is read; an empty object throws
            // NoSuchElementException here.
            Map.Entry<String, JsonElement> named = JsonParser.parseString(body).getAsJsonObject().entrySet().iterator().next();
            Message msg = gson.fromJson(named.getValue(), messageClass(named.getKey()));
            bus.makeTargetServiceIdByResourceUuid(msg, SecurityGroupManagerImpl.SERVICE_ID, null);
            CompletableFuture<String> answer = new CompletableFuture<>();
            bus.send(msg, new CloudBusCallBack(msg) {
                public void run(MessageReply reply) {
                    // Runs on whichever thread answers on the bus; Gson serializes by runtime
                    // class, so subclass fields such as inventories appear in the answer.
                    answer.complete(gson.toJson(reply));
                }
            });
            return answer.get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            MessageReply reply = new MessageReply();
            reply.setError(new ErrorCode("SYS.1002", "bad API call", e.toString()));
            return gson.toJson(reply);
        }
    }

    /**
     * Tries the two packages in order: AddVmNicToSecurityGroupMsg misses
     * org.fenlario.network.securitygroup and is found in org.fenlario.header.vm. A class that
     * exists but is not a Message throws ClassCastException from asSubclass, which call also
     * catches.
     */
    private static Class<? extends Message> messageClass(String name) throws ClassNotFoundException {
        for (String pkg : List.of("org.fenlario.network.securitygroup.", "org.fenlario.header.vm.")) {
            try {
                return Class.forName(pkg + name).asSubclass(Message.class);
            } catch (ClassNotFoundException e) {
                logger.trace(e);
            }
        }
        throw new ClassNotFoundException(String.format("no message named %s", name));
    }
}
