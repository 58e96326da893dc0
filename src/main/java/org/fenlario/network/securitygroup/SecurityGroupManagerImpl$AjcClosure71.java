/*
 * Lets around advice resume doAddSecurityGroupRule, rebuilding the call from stored state slots 0
 * to 3 as manager, AddSecurityGroupRuleMessage, Completion and join point; run ignores its own
 * argument and returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure71 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure71(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.doAddSecurityGroupRule_aroundBody70((SecurityGroupManagerImpl)state[0], (AddSecurityGroupRuleMessage)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
