/*
 * Hands the result of getVmNicUuidsToRemoveForDetachSecurityGroup back to around advice, taking
 * the manager from element 0 of run's array and both Strings from stored state slots 1 and 2.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$AjcClosure43 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure43(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        return SecurityGroupManagerImpl.getVmNicUuidsToRemoveForDetachSecurityGroup_aroundBody42((SecurityGroupManagerImpl)array[0], (String)state[1], (String)state[2]);
    }
}
