/*
 * A chain task calls this to start the next queued task.
 */
package org.fenlario.core.thread;

public interface SyncTaskChain {
    void next();
}
