/*
 * Lets around advice resume doUpdateSecurityGroupRulePriority, rebuilding the call from stored
 * state slots 0 to 3 as manager, APIUpdateSecurityGroupRulePriorityMsg, Completion and join point;
 * a slot packed in another order fails its cast at run time.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure27 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure27(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.doUpdateSecurityGroupRulePriority_aroundBody26((SecurityGroupManagerImpl)state[0], (APIUpdateSecurityGroupRulePriorityMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
