/*
 * Coroutine body that replaces the active job in a SessionState. It takes the previous job out of
 * the shared atomic reference and passes it to a new CancelPreviousJobTask launched in the given
 * scope. It then stores the launched job as the active one. The whole step runs while synchronized
 * on that reference, so two such bodies for the same state cannot interleave.
 */
package app.input;

import U4.EffectDispatcher;
import U4.ErrorLogger;

import Y4.Continuation;

import a5.CoroutineImpl;

import app.functions.Function2;

import java.util.concurrent.atomic.AtomicReference;

import t5.CoroutineLauncher;
import t5.CoroutineScope;
import t5.JobHandle;
import t5.LaunchedJob;

public final class StartSessionContinuation extends CoroutineImpl implements Function2 {

    public Object value;
    public final SessionState owner;

    public StartSessionContinuation(SessionState sessionStateObject, Continuation continuation) {
        super(2, continuation);
        this.owner = sessionStateObject;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartSessionContinuation continuationObject = new StartSessionContinuation(owner, continuation);
        continuationObject.value = obj;
        return continuationObject;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // invoke binds a fresh continuation to the scope and runs it at once, with
        // EffectDispatcher.INSTANCE as the resume value.
        Object result = ((StartSessionContinuation) this.create((CoroutineScope)obj, (Continuation)obj1)).invokeSuspend(EffectDispatcher.INSTANCE);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed as the resume value is rethrown before any state changes.
        ErrorLogger.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope)this.value;
        SessionState selfObj = this.owner;
        synchronized (selfObj.activeJob) {
            // getAndSet(null) empties the slot so that the compareAndSet below can succeed; the
            // old handle, possibly null, goes to the new task.
            JobHandle jobHandle = (JobHandle) selfObj.activeJob.getAndSet(null);
            AtomicReference atomicReference = selfObj.activeJob;
            Function2 function2 = new CancelPreviousJobTask(jobHandle, selfObj, null);
            LaunchedJob launchedJob = CoroutineLauncher.launch(coroutineScope, null, null, function2, 3);
            // Publish the new job unless another one was stored in the meantime.
            boolean success;
            // The loop retries only while the slot still reads null; if it holds another job,
            // false is returned and the new job is not stored.
            do {
                success = atomicReference.compareAndSet(null, launchedJob);
                if (success)
                    return true;
            } while (atomicReference.get() == null);

            return false;
        }
    }
}
