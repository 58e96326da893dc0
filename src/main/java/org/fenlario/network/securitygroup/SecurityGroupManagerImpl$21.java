/*
 * Queued task that turns an API request to add VM NICs to a security group into an internal
 * AddVmNicToSecurityGroupMsg sent on the bus. Its sync signature depends only on the request's
 * security group UUID, so every task for one group shares a signature. run passes through layered
 * advice: thread context is set first, then AsyncBackupAspect around advice runs closure 3, which
 * runs run_aroundBody2; that applies LogSafeAspect around advice over closure 1, which finally
 * runs run_aroundBody0. The reply callback receives the request, the event and the chain, so
 * finishing the chain is left to it.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.LogSafeAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.core.thread.ChainTask;
import org.fenlario.core.thread.SyncTaskChain;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.PassMaskWordsAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;

class SecurityGroupManagerImpl$21 extends ChainTask {
    /**
     * The event is not published here; it is kept only to be handed on to the reply callback built
     * in run_aroundBody0.
     */
    SecurityGroupManagerImpl$21(SecurityGroupManagerImpl manager, AsyncBackup backup, AsyncBackup[] otherBackups, APIAddVmNicToSecurityGroupMsg msg, APIAddVmNicToSecurityGroupEvent evt) {
        super(backup, otherBackups);
        this.manager = manager;
        this.msg = msg;
        this.evt = evt;

        try {
            HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
        } finally {
            PassMaskWordsAspect.aspectOf().ajc$after$org_fenlario_header_PassMaskWordsAspect$1$a7cdb9ae(this);
        }
    }

    final SecurityGroupManagerImpl manager;
    private final APIAddVmNicToSecurityGroupMsg msg;
    private final APIAddVmNicToSecurityGroupEvent evt;

    /**
     * Two tasks built from requests naming the same security group UUID get the same signature,
     * whatever the manager derives from it.
     */
    public String getSyncSignature() {
        return manager.getSecurityGroupSyncThreadName(msg.getSecurityGroupUuid());
    }

    public void run(final SyncTaskChain chain) {
        // Thread context is set before the backup advice starts, so both the advice and the body
        // run with it.
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(this, new SecurityGroupManagerImpl$21$AjcClosure3(new Object[]{this,chain}));
    }

    public String getName() {
        // For a group UUID of "sg1" the name is "add-vm-nic-to-security-group-sg1".
        return String.format("add-vm-nic-to-security-group-%s", msg.getSecurityGroupUuid());
    }

    /**
     * Innermost body: copies the group UUID and the NIC UUID list from the API request into the
     * internal message; the list reference is passed as is.
     */
    static final  void run_aroundBody0(SecurityGroupManagerImpl$21 ajc$this, SyncTaskChain chain) {
        AddVmNicToSecurityGroupMsg amsg = new AddVmNicToSecurityGroupMsg();
        amsg.setSecurityGroupUuid(ajc$this.msg.getSecurityGroupUuid());
        amsg.setVmNicUuids(ajc$this.msg.getVmNicUuids());
        // The destination is picked from the group UUID under the "securityGroup" service name
        // rather than set by hand.
        ajc$this.manager.bus.makeTargetServiceIdByResourceUuid(amsg, "securityGroup", ajc$this.msg.getSecurityGroupUuid());
        // Sending is asynchronous and this method never calls the chain itself; the callback gets
        // an empty backup array plus the request, event and chain.
        ajc$this.manager.bus.send(amsg, new SecurityGroupManagerImpl$21$1(ajc$this, ajc$this.msg, new AsyncBackup[0], ajc$this.evt, chain));
    }

    /**
     * Middle layer: wraps the innermost body in LogSafeAspect around advice, reached through
     * closure 1.
     */
    static final  void run_aroundBody2(SecurityGroupManagerImpl$21 ajc$this, SyncTaskChain chain) {
        LogSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(ajc$this, new SecurityGroupManagerImpl$21$AjcClosure1(new Object[]{ajc$this, chain}));
    }
}
