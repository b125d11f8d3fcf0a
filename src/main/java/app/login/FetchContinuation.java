/*
 * Continuation for a suspending call to MainScreens.requestGoogleIdToken. On resume it stores the
 * result, sets the top bit of label and re-enters the call with itself. It returns the suspension
 * marker unchanged or wraps a finished value with Outcome.box.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

import app.home.ui.MainScreens;
import core.Outcome;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public FetchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        Serializable fetchResult = MainScreens.requestGoogleIdToken(null, null, this);
        if (fetchResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return fetchResult;
        }
        return Outcome.box(fetchResult);
    }
}
