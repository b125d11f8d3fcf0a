/*
 * Coroutine body that starts the LoadOrders coroutine in the given SessionViewModel's
 * viewModelScope and returns right away without waiting for it. create rebuilds it for each new
 * continuation, and invoke creates one and runs it immediately.
 */
package app.login;

import androidx.lifecycle.ViewModelKt;

import app.functions.BiFunction;
import kotlin.coroutines.Continuation;
import core.EffectDispatcher;
import core.ErrorLogger;
import tasks.TaskLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class LoadOrdersJob extends a5.i implements BiFunction {
    public final SessionViewModel viewModel;

    public LoadOrdersJob(SessionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadOrdersJob(this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LoadOrdersJob job = (LoadOrdersJob) this.create((CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(EffectDispatcher.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ErrorLogger.throwIfFailure($result);
        SessionViewModel cVM = this.viewModel;
        // The load runs in the view model's own scope rather than the caller's, so it is tied to
        // the view model's lifetime and is cancelled when the view model is cleared.
        TaskLauncher.launch(ViewModelKt.getViewModelScope(cVM), null, null, new LoadOrders(cVM, null), 3);

        return EffectDispatcher.INSTANCE;
    }
}
