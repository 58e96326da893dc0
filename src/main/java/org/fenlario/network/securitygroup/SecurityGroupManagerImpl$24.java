/*
 * Completion for pushing one security group's member list to one host. Both outcomes only log,
 * naming the group UUID read from the members TO and the host UUID. Success logs at debug level
 * and failure logs a warning; unlike the rule completions, failure creates no failure-host task.
 * Each outcome first sets thread context, then passes through AsyncBackupAspect around advice and
 * CompletionSingleCallAspect around advice, reached through the closures, before its logging body
 * runs.
 */
package org.fenlario.network.securitygroup;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class SecurityGroupManagerImpl$24 extends Completion {
    /**
     * The host UUID is passed in separately from the members TO and is the one named in both log
     * lines.
     */
    SecurityGroupManagerImpl$24(SecurityGroupManagerImpl manager, AsyncBackup backup, AsyncBackup[] otherBackups, HostSecurityGroupMembersTO gto, String hostUuid) {
        super(backup, otherBackups);
        this.manager = manager;
        this.gto = gto;
        this.hostUuid = hostUuid;

        HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
    }

    final SecurityGroupManagerImpl manager;
    private final HostSecurityGroupMembersTO gto;
    private final String hostUuid;

    /**
     * Success path: thread context, backup advice over closure 3, success_aroundBody2, single-call
     * advice over closure 1, then success_aroundBody0.
     */
    public void success() {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new SecurityGroupManagerImpl$24$AjcClosure3(new Object[]{this}));
    }

    /**
     * Failure path: thread context, backup advice over closure 7, fail_aroundBody6, single-call
     * advice over closure 5, then fail_aroundBody4.
     */
    public void fail(final ErrorCode errorCode) {
        SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
        AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new SecurityGroupManagerImpl$24$AjcClosure7(new Object[]{this,errorCode}));
    }

    /**
     * Reads the group UUID through getGroupMembersTO, so that nested TO must be set when the
     * completion fires.
     */
    static final  void success_aroundBody0(SecurityGroupManagerImpl$24 ajc$this) {
        SecurityGroupManagerImpl.logger.debug(String.format("successfully update security group[uuid:%s] member on host[uuid:%s]",
                ajc$this.gto.getGroupMembersTO().getSecurityGroupUuid(), ajc$this.hostUuid
        ));
    }

    /**
     * Middle layer for success: wraps the logging body in CompletionSingleCallAspect around
     * advice.
     */
    static final  void success_aroundBody2(SecurityGroupManagerImpl$24 ajc$this) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(ajc$this, new SecurityGroupManagerImpl$24$AjcClosure1(new Object[]{ajc$this}));
    }

    /**
     * Innermost failure body: writes the warning and nothing else, so no retry is arranged from
     * here.
     */
    static final  void fail_aroundBody4(SecurityGroupManagerImpl$24 ajc$this, ErrorCode errorCode) {
        SecurityGroupManagerImpl.logger.warn(String.format("fail to update security group[uuid:%s] member on host[uuid:%s]",
                ajc$this.gto.getGroupMembersTO().getSecurityGroupUuid(), ajc$this.hostUuid
        ));
    }

    /**
     * Middle layer for failure: wraps fail_aroundBody4 in CompletionSingleCallAspect around
     * advice.
     */
    static final  void fail_aroundBody6(SecurityGroupManagerImpl$24 ajc$this, ErrorCode errorCode) {
        CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(ajc$this, new SecurityGroupManagerImpl$24$AjcClosure5(new Object[]{ajc$this, errorCode}));
    }
}
