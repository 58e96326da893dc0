/*
 * A handler registered on CloudBus under getId; it is called on pool threads.
 */
package org.fenlario.header.message;

public interface Service {
    String getId();

    void handleMessage(Message msg);
}
