package org.fenlario.core.aspect;

import org.apache.logging.log4j.ThreadContext;
import org.fenlario.header.core.AsyncBackupHolder;

/**
 * Before a completion's success or fail and a chain task's run, puts the log context kept for it on
 * the running thread.
 */
public class SetThreadContextAspect {
    private static final SetThreadContextAspect ajc$perSingletonInstance = new SetThreadContextAspect();

    public static SetThreadContextAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(AsyncBackupHolder holder) {
        set(holder);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(AsyncBackupHolder holder) {
        set(holder);
    }

    public void ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$11$69ec0bb3(AsyncBackupHolder holder) {
        set(holder);
    }

    private static void set(AsyncBackupHolder holder) {
        ThreadContext.clearMap();
        ThreadContext.putAll(holder.threadContext);
    }
}
