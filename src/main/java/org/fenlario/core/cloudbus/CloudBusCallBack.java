/*
 * Receives the reply or event for one sent message; the constructor requires at least one backup.
 */
package org.fenlario.core.cloudbus;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

public abstract class CloudBusCallBack {
    public CloudBusCallBack(AsyncBackup backup, AsyncBackup... others) {
    }

    public abstract void run(MessageReply reply);
}
