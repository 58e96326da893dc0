/*
 * Resumes the handle body for APIAddSecurityGroupRuleMsg when around advice proceeds, casting
 * stored state slots 0 to 2 to manager, message and join point; run ignores its own argument and
 * returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$AjcClosure69 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure69(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.handle_aroundBody68((SecurityGroupManagerImpl)state[0], (APIAddSecurityGroupRuleMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
