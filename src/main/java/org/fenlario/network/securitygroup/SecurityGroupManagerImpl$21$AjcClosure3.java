/*
 * Lets the outer backup advice on the add-NIC task's run proceed into run_aroundBody2, which
 * applies the next advice layer, and returns null.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class SecurityGroupManagerImpl$21$AjcClosure3 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$21.run_aroundBody2((SecurityGroupManagerImpl$21) args[0], (SyncTaskChain) state[1]);
        return null;
    }

    public SecurityGroupManagerImpl$21$AjcClosure3(Object[] args) {
        super(args);
    }
}
