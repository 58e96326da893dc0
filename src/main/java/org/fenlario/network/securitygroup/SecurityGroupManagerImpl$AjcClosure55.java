/*
 * Lets around advice resume deleteSecurityGroup, rebuilding the call from stored state slots 0 to
 * 3 as manager, a String, Completion and join point; run ignores its own argument and returns
 * null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure55 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure55(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.deleteSecurityGroup_aroundBody54((SecurityGroupManagerImpl)state[0], (String)state[1], (Completion)state[2], (JoinPoint)state[3]);
        return null;
    }
}
