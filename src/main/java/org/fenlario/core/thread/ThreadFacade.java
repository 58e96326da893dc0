/*
 * One scheduled pool of eight threads serves plain tasks, delayed tasks and chain tasks. Chains
 * are queues keyed by sync signature and guarded by this object's monitor; the head of each queue
 * is the task that is running.
 */
package org.fenlario.core.thread;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs tasks on a pool; chain tasks of one sync signature run one after another.
 */
public class ThreadFacade {
    private static final Logger logger = LogManager.getLogger(ThreadFacade.class);
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(8);
    /**
     * An entry exists only while a task of that signature runs or waits; next removes it once the
     * queue is empty.
     */
    private final Map<String, Queue<ChainTask>> chains = new HashMap<>();

    public void submit(Runnable runnable) {
        pool.execute(runnable);
    }

    public void schedule(Runnable runnable, long seconds) {
        pool.schedule(runnable, seconds, TimeUnit.SECONDS);
    }

    public synchronized void chainSubmit(ChainTask task) {
        Queue<ChainTask> queue = chains.computeIfAbsent(task.getSyncSignature(), k -> new ArrayDeque<>());
        queue.add(task);
        // A size of 1 means nothing of this signature was running. For example, A starts at once,
        // and B, queued after it, waits for A's next.
        if (queue.size() == 1) {
            start(task);
        }
    }

    private void start(ChainTask task) {
        AtomicBoolean done = new AtomicBoolean();
        SyncTaskChain chain = () -> {
            // The flag makes each task advance the queue only once, even if it calls next twice or
            // calls next and then throws.
            if (done.compareAndSet(false, true)) {
                next(task.getSyncSignature());
            }
        };
        pool.execute(() -> {
            try {
                task.run(chain);
            } catch (Throwable t) {
                logger.warn(String.format("chain task[%s] failed", task.getName()), t);
                chain.next();
            }
        });
    }

    private synchronized void next(String signature) {
        Queue<ChainTask> queue = chains.get(signature);
        // The finished head is removed before the new head starts.
        queue.poll();
        if (queue.isEmpty()) {
            chains.remove(signature);
        } else {
            start(queue.peek());
        }
    }
}
