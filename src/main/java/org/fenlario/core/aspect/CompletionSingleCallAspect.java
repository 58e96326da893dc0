/*
 * Lets only the first of the wrapped completion calls through, using the completion's called flag.
 * Both wrappers share that one flag, so whichever call runs first wins and any later call to
 * either is dropped.
 */
package org.fenlario.core.aspect;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

/**
 * A completion's success or fail takes effect once; a later call is logged and dropped.
 */
public class CompletionSingleCallAspect {
    private static final Logger logger = LogManager.getLogger(CompletionSingleCallAspect.class);
    private static final CompletionSingleCallAspect ajc$perSingletonInstance = new CompletionSingleCallAspect();

    public static CompletionSingleCallAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(Completion completion, AroundClosure closure) {
        once(completion, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(Completion completion, AroundClosure closure) {
        once(completion, closure);
    }

    private static void once(Completion completion, AroundClosure closure) {
        // compareAndSet makes the check atomic, so of two racing threads exactly one proceeds. The
        // flag is set before the call runs, so even a call that throws uses up the single turn.
        if (!completion.called.compareAndSet(false, true)) {
            logger.warn(String.format("%s was already called, this call is dropped", completion.getClass().getName()));
            return;
        }
        try {
            closure.run(new Object[]{completion});
        } catch (Throwable t) {
            throw t instanceof RuntimeException e ? e : new RuntimeException(t);
        }
    }
}
