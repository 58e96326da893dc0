/*
 * Resumes the handle body for AddVmNicToSecurityGroupMsg, imported from the vm header package,
 * when around advice proceeds, casting stored state slots 0 to 2 to manager, message and join
 * point; returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.vm.AddVmNicToSecurityGroupMsg;

public class SecurityGroupManagerImpl$AjcClosure65 extends AroundClosure {
    public SecurityGroupManagerImpl$AjcClosure65(Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
        final Object[] state = super.state;
        SecurityGroupManagerImpl.handle_aroundBody64((SecurityGroupManagerImpl)state[0], (AddVmNicToSecurityGroupMsg)state[1], (JoinPoint)state[2]);
        return null;
    }
}
