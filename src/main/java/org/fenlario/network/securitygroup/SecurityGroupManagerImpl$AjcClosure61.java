/*
 * Lets around advice resume deleteSecurityGroupRule, rebuilding the call from stored state slots 0
 * to 4 as manager, APIDeleteSecurityGroupRuleMsg, a String, Completion and join point; a slot
 * packed in another order fails its cast.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure61 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure61(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.deleteSecurityGroupRule_aroundBody60((SecurityGroupManagerImpl)state[0], (APIDeleteSecurityGroupRuleMsg)state[1], (String)state[2], (Completion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
