package app.login;

import app.functions.BiFunction;
import callbacks.Completion;
import core.EffectDispatcher;
import core.ErrorLogger;
import state.MutableState2;
import tasks.TaskScope;

public final class LoadUserNameJob extends a5.i implements BiFunction {
    public final MutableState2 stateFlow;
    public final MutableState2 userName;

    public LoadUserNameJob(MutableState2 stateFlow, MutableState2 userName, Completion completion) {
        super(2, completion);
        this.stateFlow = stateFlow;
        this.userName = userName;
    }

    @Override
    public Completion create(Object value, Completion completion) {
        return new LoadUserNameJob(this.stateFlow, this.userName, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LoadUserNameJob job = (LoadUserNameJob) this.create((TaskScope) p1, (Completion) p2);
        // The copy's result is ignored, and invoke always returns the unit instance.
        job.invokeSuspend(EffectDispatcher.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ErrorLogger.throwIfFailure($result);
        // devCode is copied into userName only when present. A null value leaves userName
        // unchanged.
        String v = ((LoginState) this.stateFlow.getValue()).devCode;
        if (v != null) {
            this.userName.setValue(v);
        }
        return EffectDispatcher.INSTANCE;
    }
}
