/*
 * Checks that ThreadFacade runs chain tasks sharing one sync signature strictly in turn. Each task
 * starts only after the one before calls chain.next() from a scheduled callback, and a task that
 * throws still lets the next one start.
 */
package org.fenlario.core.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ThreadFacadeTest {
    @Test
    public void tasksOfOneSignatureRunOneAfterAnotherEvenWhenOneThrows() throws Exception {
        ThreadFacade thdf = new ThreadFacade();
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        // The latch counts three, not four: task 1 throws before it schedules anything, so only
        // tasks 0, 2 and 3 count down.
        CountDownLatch last = new CountDownLatch(3);
        for (int i = 0; i < 4; i++) {
            int n = i;
            thdf.chainSubmit(new ChainTask(null) {
                public String getSyncSignature() {
                    return "one";
                }

                public void run(SyncTaskChain chain) {
                    steps.add("start" + n);
                    if (n == 1) {
                        throw new IllegalStateException("task 1 fails");
                    }
                    thdf.schedule(() -> {
                        steps.add("end" + n);
                        chain.next();
                        last.countDown();
                    }, n == 3 ? 0 : 1);
                }

                public String getName() {
                    return "task" + n;
                }
            });
        }
        assertTrue(last.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("start0", "end0", "start1", "start2", "end2", "start3", "end3"), steps);
    }
}
