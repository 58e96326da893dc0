package org.fenlario.core.aspect;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.AsyncBackupHolder;

/**
 * Around a chain task's run: logs what it throws with the task's mask words hidden, then lets it go
 * on to the outer advice.
 */
public class LogSafeAspect {
    private static final Logger logger = LogManager.getLogger(LogSafeAspect.class);
    private static final LogSafeAspect ajc$perSingletonInstance = new LogSafeAspect();

    public static LogSafeAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public void ajc$around$org_fenlario_core_aspect_LogSafeAspect$1$bd747a33(AsyncBackupHolder task, AroundClosure closure) {
        try {
            closure.run(new Object[]{task});
        } catch (Throwable t) {
            String text = String.valueOf(t);
            for (String word : task.maskWords) {
                text = text.replace(word, "*****");
            }
            logger.warn(text);
            throw t instanceof RuntimeException e ? e : new RuntimeException(t);
        }
    }
}
