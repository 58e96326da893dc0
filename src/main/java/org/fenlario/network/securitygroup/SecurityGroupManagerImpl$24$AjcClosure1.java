/*
 * Lets the single-call advice on this member-update completion proceed into success_aroundBody0,
 * which logs the update, and returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$24$AjcClosure1 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$24.success_aroundBody0((SecurityGroupManagerImpl$24) args[0]);
        return null;
    }

    public SecurityGroupManagerImpl$24$AjcClosure1(Object[] args) {
        super(args);
    }
}
