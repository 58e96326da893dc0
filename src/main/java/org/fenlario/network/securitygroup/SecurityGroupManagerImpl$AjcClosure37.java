/*
 * Hands getCandidateVmNic's result back to around advice, taking the manager from element 0 of the
 * array given to run and both Strings from stored state slots 1 and 2.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$AjcClosure37 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure37(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return SecurityGroupManagerImpl.getCandidateVmNic_aroundBody36((SecurityGroupManagerImpl)array[0], (String)state[1], (String)state[2]);
    }
}
