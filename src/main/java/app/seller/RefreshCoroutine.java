/*
 * Coroutine body that reloads the shop on the order view model. invoke builds a fresh instance
 * through create and runs it at once, and invokeSuspend checks the resume result and then calls
 * loadShop without suspending.
 */
package app.seller;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.core.EffectDispatcher;
import app.core.ErrorLogger;
import app.coroutine.CoroutineImpl;
import app.functions.BiFunction;

public final class RefreshCoroutine extends CoroutineImpl implements BiFunction {
    public final SellerOrderViewModel viewModel;

    public RefreshCoroutine(SellerOrderViewModel sellerOrderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sellerOrderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start keeps the captured view model but takes the new continuation.
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(EffectDispatcher.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.checkResult(result);
        viewModel.loadShop();
        return EffectDispatcher.INSTANCE;
    }
}
