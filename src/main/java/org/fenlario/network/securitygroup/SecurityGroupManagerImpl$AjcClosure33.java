/*
 * Lets around advice resume doChangeSecurityGroupRule, rebuilding the call from stored state slots
 * 0 to 4 as manager, APIChangeSecurityGroupRuleMsg, a String, Completion and join point; a slot
 * packed in another order fails its cast.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure33 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure33(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.doChangeSecurityGroupRule_aroundBody32((SecurityGroupManagerImpl)state[0], (APIChangeSecurityGroupRuleMsg)state[1], (String)state[2], (Completion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
