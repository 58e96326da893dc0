/*
 * Lets AspectJ around advice resume the doChangeSecurityGroupRuleState body of
 * SecurityGroupManagerImpl: run casts stored state slots 0 to 3 back to manager, message,
 * Completion and join point, then returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure21 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure21(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.doChangeSecurityGroupRuleState_aroundBody20((SecurityGroupManagerImpl)state[0], (APIChangeSecurityGroupRuleStateMsg)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
