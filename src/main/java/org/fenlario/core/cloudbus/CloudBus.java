/*
 * Routes messages to services by service id and runs their handlers on the ThreadFacade pool. Both
 * reply and publish end in answer, keyed on the request id or the event's apiId.
 */
package org.fenlario.core.cloudbus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.fenlario.core.thread.ThreadFacade;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;
import org.fenlario.header.message.Service;

// One node owns every resource; an answer goes to the callback kept under the request's id.
public class CloudBus {
    private final Map<String, Service> services = new ConcurrentHashMap<>();
    private final Map<String, CloudBusCallBack> callbacks = new ConcurrentHashMap<>();
    private final ThreadFacade thdf;

    public CloudBus(ThreadFacade thdf) {
        this.thdf = thdf;
    }

    public void registerService(Service service) {
        // A second service with the same id replaces the first.
        services.put(service.getId(), service);
    }

    public void makeTargetServiceIdByResourceUuid(Message msg, String serviceId, String resourceUuid) {
        msg.setServiceId(serviceId);
    }

    public void send(Message msg, CloudBusCallBack callback) {
        // The callback is stored before the handler is submitted, so even an immediate answer
        // finds it.
        callbacks.put(msg.getId(), callback);
        thdf.submit(() -> services.get(msg.getServiceId()).handleMessage(msg));
    }

    public void reply(Message request, MessageReply reply) {
        answer(request.getId(), reply);
    }

    public void publish(APIEvent event) {
        answer(event.getApiId(), event);
    }

    private void answer(String id, MessageReply reply) {
        // The remove means each id is answered at most once; a later answer, or one for an id with
        // no callback, is dropped. The callback runs on the answering thread.
        CloudBusCallBack callback = callbacks.remove(id);
        if (callback != null) {
            callback.run(reply);
        }
    }
}
