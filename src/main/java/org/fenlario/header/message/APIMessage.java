/*
 * Message from the HTTP API; a failure is answered with an APIEvent.
 */
package org.fenlario.header.message;

public abstract class APIMessage extends Message {
}
