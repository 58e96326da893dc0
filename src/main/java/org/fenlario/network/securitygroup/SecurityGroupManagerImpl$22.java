/*
 * Completion for applying one host's security rules described by a HostRuleTO. Success only writes
 * a debug log. Failure logs the error code and asks the manager to create a failure-host task for
 * the rule's host, which the log message says will be tried later. Both success and fail first set
 * thread context, then pass through AsyncBackupAspect around advice and CompletionSingleCallAspect
 * around advice, each reached through one of the closures, before their logging bodies run.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class SecurityGroupManagerImpl$22 extends Completion {
    /**
     * Keeps the manager and the whole host rule, though only its host UUID is read here.
     */
    SecurityGroupManagerImpl$22(SecurityGroupManagerImpl manager, AsyncBackup backup, AsyncBackup[] otherBackups, HostRuleTO hostRule) {
        super(backup, otherBackups);
        this.manager = manager;
        this.hostRule = hostRule;

        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final SecurityGroupManagerImpl manager;
    private final HostRuleTO hostRule;

    /**
     * Hands the rule's host UUID to the manager; what the failure-host task does is up to the
     * manager.
     */
    private void copeWithFailureHost() {
        manager.createFailureHostTask(hostRule.getHostUuid());
    }

    /**
     * Success path: thread context, then backup advice over closure 3, then success_aroundBody2,
     * then single-call advice over closure 1, then success_aroundBody0.
     */
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new SecurityGroupManagerImpl$22$AjcClosure3(new Object[]{this}));
    }

    /**
     * Failure path mirrors success: backup advice over closure 7, then fail_aroundBody6, then
     * single-call advice over closure 5, then fail_aroundBody4.
     */
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new SecurityGroupManagerImpl$22$AjcClosure7(new Object[]{this,errorCode}));
    }

    static final  void success_aroundBody0(SecurityGroupManagerImpl$22 ajc$this) {
        SecurityGroupManagerImpl.logger.debug(String.format("successfully applied security rules on host[uuid:%s]", ajc$this.hostRule.getHostUuid()));
    }

    /**
     * Middle layer for success: wraps the logging body in CompletionSingleCallAspect around
     * advice.
     */
    static final  void success_aroundBody2(SecurityGroupManagerImpl$22 ajc$this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new SecurityGroupManagerImpl$22$AjcClosure1(new Object[]{ajc$this}));
    }

    /**
     * Innermost failure body: the log shows the error code's string form, then the host is passed
     * on for a failure task.
     */
    static final  void fail_aroundBody4(SecurityGroupManagerImpl$22 ajc$this, ErrorCode errorCode) {
        SecurityGroupManagerImpl.logger.debug(String.format("failed to apply security rules on host[uuid:%s], because %s, will try it later", ajc$this.hostRule.getHostUuid(), errorCode));
        ajc$this.copeWithFailureHost();
    }

    /**
     * Middle layer for failure: wraps fail_aroundBody4 in CompletionSingleCallAspect around
     * advice.
     */
    static final  void fail_aroundBody6(SecurityGroupManagerImpl$22 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new SecurityGroupManagerImpl$22$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
