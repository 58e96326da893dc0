/*
 * A task queued by sync signature in ThreadFacade; run must call chain.next() or throw, otherwise
 * later tasks with that signature never start.
 */
package org.fenlario.core.thread;

import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncBackupHolder;

public abstract class ChainTask extends AsyncBackupHolder {
    public ChainTask(AsyncBackup backup, AsyncBackup... others) {
        super(backup, others);
    }

    public abstract String getSyncSignature();

    public abstract void run(SyncTaskChain chain);

    public abstract String getName();
}
