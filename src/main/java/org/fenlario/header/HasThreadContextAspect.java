package org.fenlario.header;

import org.apache.logging.log4j.ThreadContext;
import org.fenlario.header.core.AsyncBackupHolder;

/**
 * After a chain task or a completion is built, keeps the building thread's log context for it.
 */
public class HasThreadContextAspect {
    private static final HasThreadContextAspect ajc$perSingletonInstance = new HasThreadContextAspect();

    public static HasThreadContextAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public void ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(AsyncBackupHolder holder) {
        holder.threadContext = ThreadContext.getContext();
    }
}
