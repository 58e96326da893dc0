/*
 * Lets the single-call advice on this host-rule completion proceed into success_aroundBody0, which
 * logs the success, and returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$22$AjcClosure1 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$22.success_aroundBody0((SecurityGroupManagerImpl$22) args[0]);
        return null;
    }

    public SecurityGroupManagerImpl$22$AjcClosure1(Object[] args) {
        super(args);
    }
}
