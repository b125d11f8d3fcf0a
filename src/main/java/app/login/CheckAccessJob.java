package app.login;

import app.chat.ui.AppRouter;
import app.functions.BiFunction;
import callbacks.Completion;
import core.EffectDispatcher;
import core.ErrorLogger;
import state.MutableState2;
import tasks.TaskScope;

public final class CheckAccessJob extends a5.i implements BiFunction {
    public final AppRouter callback;
    public final MutableState2 stateFlow;

    public CheckAccessJob(AppRouter callback, MutableState2 stateFlow, Completion completion) {
        super(2, completion);
        this.callback = callback;
        this.stateFlow = stateFlow;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new CheckAccessJob(this.callback, this.stateFlow, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CheckAccessJob job = (CheckAccessJob) this.create((TaskScope) p1, (Completion) p2);
        // The copy runs immediately, and its return value is ignored.
        job.invokeSuspend(EffectDispatcher.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ErrorLogger.throwIfFailure($result);
        // Checks done once per run without waiting. If done is still false, nothing happens and no
        // retry follows.
        if (((LoginState) this.stateFlow.getValue()).done) {
            this.callback.navigateBack();
        }

        return EffectDispatcher.INSTANCE;
    }
}
