/*
 * Lets around advice resume the access$9 body, rebuilding the call from stored state slots 0 to 4
 * as manager, a String, a raw List, Completion and join point; a slot packed in another order
 * fails its cast.
 */
package org.fenlario.network.securitygroup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class SecurityGroupManagerImpl$AjcClosure77 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure77(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.access$9_aroundBody76((SecurityGroupManagerImpl)state[0], (String)state[1], (List)state[2], (Completion)state[3], (JoinPoint)state[4]);
        return null;
    }
}
