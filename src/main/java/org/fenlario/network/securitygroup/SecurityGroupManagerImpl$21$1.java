package org.fenlario.network.securitygroup;

import org.fenlario.core.cloudbus.CloudBusCallBack;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.message.MessageReply;

/**
 * Reply callback of the add-NIC chain task: publishes the API event, with the reply's error if it
 * failed, and frees the chain.
 */
class SecurityGroupManagerImpl$21$1 extends CloudBusCallBack {
    SecurityGroupManagerImpl$21$1(SecurityGroupManagerImpl$21 task, AsyncBackup backup, AsyncBackup[] otherBackups, APIAddVmNicToSecurityGroupEvent evt, SyncTaskChain chain) {
        super(backup, otherBackups);
        this.task = task;
        this.evt = evt;
        this.chain = chain;
    }

    private final SecurityGroupManagerImpl$21 task;
    private final APIAddVmNicToSecurityGroupEvent evt;
    private final SyncTaskChain chain;

    public void run(MessageReply reply) {
        if (!reply.isSuccess()) {
            evt.setError(reply.getError());
        }
        task.manager.bus.publish(evt);
        chain.next();
    }
}
