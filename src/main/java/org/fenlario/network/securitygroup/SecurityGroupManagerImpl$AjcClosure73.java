/*
 * Resumes the handle body for APICreateSecurityGroupMsg when around advice proceeds, casting
 * stored state slots 0 to 2 to manager, message and join point; run ignores its own argument and
 * returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$AjcClosure73 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure73(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.handle_aroundBody72((SecurityGroupManagerImpl)state[0], (APICreateSecurityGroupMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
