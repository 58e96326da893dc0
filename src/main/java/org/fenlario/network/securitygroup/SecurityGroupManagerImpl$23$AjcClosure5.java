/*
 * Lets the single-call advice on this host-UUID completion's failure run fail_aroundBody4, with
 * the error code taken from the closure's stored array.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.errorcode.ErrorCode;

public class SecurityGroupManagerImpl$23$AjcClosure5 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$23.fail_aroundBody4((SecurityGroupManagerImpl$23) args[0], (ErrorCode) state[1]);
        return null;
    }

    public SecurityGroupManagerImpl$23$AjcClosure5(Object[] args) {
        super(args);
    }
}
