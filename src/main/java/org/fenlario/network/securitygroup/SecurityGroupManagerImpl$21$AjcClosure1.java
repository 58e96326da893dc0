/*
 * Lets around advice resume the add-NIC task's innermost body, passing the task from run's
 * arguments and the chain from the closure's stored array.
 */
package org.fenlario.network.securitygroup;

import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.thread.SyncTaskChain;

public class SecurityGroupManagerImpl$21$AjcClosure1 extends AroundClosure {
    public Object run(Object[] args) {
        SecurityGroupManagerImpl$21.run_aroundBody0((SecurityGroupManagerImpl$21) args[0], (SyncTaskChain) state[1]);
        // The body returns nothing, so the closure hands null back to the advice that proceeded.
        return null;
    }

    public SecurityGroupManagerImpl$21$AjcClosure1(Object[] args) {
        super(args);
    }
}
