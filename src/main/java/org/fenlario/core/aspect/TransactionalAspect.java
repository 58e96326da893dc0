package org.fenlario.core.aspect;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs a transactional method of an in-memory store inside the store's one lock: its monitor.
 */
public class TransactionalAspect {
    private static final TransactionalAspect ajc$perSingletonInstance = new TransactionalAspect();

    public static TransactionalAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public Object ajc$around$org_fenlario_core_aspect_TransactionalAspect$1$6f3a1c2e(Object store, AroundClosure closure) {
        synchronized (store) {
            try {
                return closure.run(new Object[]{store});
            } catch (Throwable t) {
                throw t instanceof RuntimeException e ? e : new RuntimeException(t);
            }
        }
    }
}
