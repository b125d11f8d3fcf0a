/*
 * A coroutine body that, when run, hands a new FetchCartAndPublish for its CartViewModel to t5.w.r
 * on W_2.k(viewModel). It returns right after scheduling, so the fetch runs apart from this body.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.W_2;

public final class LoadCartContinuation extends a5.i implements Function2 {
    public final CartViewModel viewModel;

    public LoadCartContinuation(CartViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create ignores the value argument and copies only the view model, so each start gets a
        // fresh body bound to the same CartViewModel.
        return new LoadCartContinuation(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        LoadCartContinuation continuation = (LoadCartContinuation)
                create((CoroutineScope) scopeArg,
                        (Continuation) completionArg);

        Unit result = U4.z_2.a;
        // invoke runs the fresh copy's body directly with U4.z_2.a and returns that same value
        // instead of the body's own result.
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        U4.a_2.e(result);
        CartViewModel cartViewModel = viewModel;
        // This is the same call as CartViewModel.load(), so both paths start the fetch the same
        // way.
        t5.w.r(W_2.k(cartViewModel), null, null, new FetchCartAndPublish(cartViewModel, null), 3);
        return U4.z_2.a;
    }
}
