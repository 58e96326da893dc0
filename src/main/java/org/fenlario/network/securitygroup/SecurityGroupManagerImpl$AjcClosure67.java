/*
 * Resumes the handle body for APIAddVmNicToSecurityGroupMsg when around advice proceeds, casting
 * stored state slots 0 to 2 to manager, message and join point; run ignores its own argument and
 * returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$AjcClosure67 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure67(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.handle_aroundBody66((SecurityGroupManagerImpl)state[0], (APIAddVmNicToSecurityGroupMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
