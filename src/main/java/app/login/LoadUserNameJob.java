/*
 * Coroutine body that copies devCode from the LoginState held in one MutableState into a second
 * MutableState, but only when devCode is present. create gives each launch its own instance
 * holding both states, and invoke builds and runs it immediately.
 */
package app.login;

import app.functions.BiFunction;
import kotlin.coroutines.Continuation;
import core.EffectDispatcher;
import core.ErrorLogger;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class LoadUserNameJob extends a5.i implements BiFunction {
    public final MutableState stateFlow;
    public final MutableState userName;

    public LoadUserNameJob(MutableState stateFlow, MutableState userName, Continuation completion) {
        super(2, completion);
        this.stateFlow = stateFlow;
        this.userName = userName;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadUserNameJob(this.stateFlow, this.userName, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        LoadUserNameJob job = (LoadUserNameJob) this.create((CoroutineScope) p1, (Continuation) p2);
        job.invokeSuspend(EffectDispatcher.INSTANCE);
        return EffectDispatcher.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ErrorLogger.throwIfFailure($result);
        String v = ((LoginState) this.stateFlow.getValue()).devCode;
        // A null devCode leaves userName untouched, so whatever value the field already held stays
        // in place.
        if (v != null) {
            this.userName.setValue(v);
        }
        return EffectDispatcher.INSTANCE;
    }
}
