/*
 * Lets around advice resume detachSecurityGroupFromL3Network, taking the manager from element 0 of
 * the array given to run and both Strings from stored state slots 1 and 2; returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$AjcClosure41 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure41(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.detachSecurityGroupFromL3Network_aroundBody40((SecurityGroupManagerImpl)array[0], (String)state[1], (String)state[2]);
        return null;
    }
}
