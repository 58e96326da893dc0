/*
 * Lets the backup advice on this host-UUID completion's success proceed into success_aroundBody2,
 * the single-call layer, and returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupManagerImpl$23$AjcClosure3 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$23.success_aroundBody2((SecurityGroupManagerImpl$23) args[0]);
        return null;
    }

    public SecurityGroupManagerImpl$23$AjcClosure3(Object[] args) {
        super(args);
    }
}
