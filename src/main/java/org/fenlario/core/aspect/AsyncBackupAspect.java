/*
 * Turns a Throwable from guarded work into an answer for that work's backups. The completion and
 * chain-task wrappers fail every backup the holder keeps, while the join-point wrapper fails only
 * the last backup among the call's arguments. Answers go out through the bus given to setBus, so
 * it must be set before any failure occurs.
 */
package org.fenlario.core.aspect;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.AsyncBackupHolder;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.Message;
import org.fenlario.header.message.MessageReply;

// On a Throwable, answers the backups: a message with an error reply or event, a completion with fail.
public class AsyncBackupAspect {
    private static final Logger logger = LogManager.getLogger(AsyncBackupAspect.class);
    /**
     * There is one shared instance, returned by aspectOf, so setBus affects every use.
     */
    private static final AsyncBackupAspect ajc$perSingletonInstance = new AsyncBackupAspect();
    private CloudBus bus;

    public static AsyncBackupAspect aspectOf() {
        return ajc$perSingletonInstance;
    }

    public void setBus(CloudBus bus) {
        this.bus = bus;
    }

    /**
     * A failure of the wrapped call is answered to the completion's backups and then swallowed, so
     * the caller sees a normal return; the next wrapper does the same.
     */
    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(Completion completion, AroundClosure closure) {
        proceed(completion, closure);
    }

    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(Completion completion, AroundClosure closure) {
        proceed(completion, closure);
    }

    // rethrows, so the task's chain goes on
    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$12$6ac14efd(AsyncBackupHolder task, AroundClosure closure) {
        Throwable t = proceed(task, closure);
        if (t != null) {
            // Checked throwables are wrapped in RuntimeException because this method declares no
            // throws clause.
            throw t instanceof RuntimeException e ? e : new RuntimeException(t);
        }
    }

    // answers the last backup among the arguments: a completion, which answers the message too, before it
    public void ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$13$5e0c7a91(ProceedingJoinPoint jp) {
        try {
            jp.proceed();
        } catch (Throwable t) {
            Object backup = null;
            // The loop keeps overwriting: with arguments (msg, completion) the completion is
            // answered and the message is not. With no AsyncBackup argument, backup stays null and
            // fail only logs.
            for (Object arg : jp.getArgs()) {
                if (arg instanceof AsyncBackup) {
                    backup = arg;
                }
            }
            fail(backup, t);
        }
    }

    private Throwable proceed(AsyncBackupHolder holder, AroundClosure closure) {
        try {
            closure.run(new Object[]{holder});
            return null;
        } catch (Throwable t) {
            // Every backup gets an error built from the same throwable; t is still returned so the
            // chain-task wrapper can rethrow it.
            holder.backups.forEach(backup -> fail(backup, t));
            return t;
        }
    }

    private void fail(Object backup, Throwable t) {
        logger.debug(String.format("answering %s with an error: %s", backup, t));
        // The details come from t.getMessage(), which is null for a throwable built without a
        // message.
        ErrorCode error = new ErrorCode("SYS.1000", "operation failed", t.getMessage());
        if (backup instanceof Completion completion) {
            completion.fail(error);
        } else if (backup instanceof APIMessage msg) {
            APIEvent evt = new APIEvent(msg.getId());
            evt.setError(error);
            bus.publish(evt);
        } else if (backup instanceof Message msg) {
            MessageReply reply = new MessageReply();
            reply.setError(error);
            bus.reply(msg, reply);
        }
    }
}
