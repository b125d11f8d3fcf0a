/*
 * Coroutine body that reads the LoginState held in a Compose MutableState and calls navigateBack
 * on the router when that state is marked done. create copies the captured router and state into a
 * fresh instance for each launch. invoke builds that instance and runs its body at once.
 */
package app.login;

import app.chat.ui.AppRouter;
import app.functions.BiFunction;
import kotlin.coroutines.Continuation;
import core.EffectDispatcher;
import core.ErrorLogger;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class CheckAccessJob extends a5.i implements BiFunction {
    public final AppRouter callback;
    public final MutableState stateFlow;

    public CheckAccessJob(AppRouter callback, MutableState stateFlow, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.stateFlow = stateFlow;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CheckAccessJob(this.callback, this.stateFlow, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CheckAccessJob job = (CheckAccessJob) this.create((CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(EffectDispatcher.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, so no state is read and no
        // navigation happens in that case.
        ErrorLogger.throwIfFailure($result);
        if (((LoginState) this.stateFlow.getValue()).done) {
            this.callback.navigateBack();
        }

        return EffectDispatcher.INSTANCE;
    }
}
