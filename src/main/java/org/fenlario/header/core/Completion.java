/*
 * Callback with success and fail; the backups it inherits can themselves be completions or
 * messages.
 */
package org.fenlario.header.core;

import java.util.concurrent.atomic.AtomicBoolean;
import org.fenlario.header.errorcode.ErrorCode;

public abstract class Completion extends AsyncBackupHolder implements AsyncBackup {
    /**
     * CompletionSingleCallAspect sets this flag before the first wrapped call runs.
     */
    public final AtomicBoolean called = new AtomicBoolean();

    public Completion(AsyncBackup backup, AsyncBackup... others) {
        super(backup, others);
    }

    public abstract void success();

    public abstract void fail(ErrorCode errorCode);
}
