/*
 * Composable content lambda that renders the order detail screen for one order. It forwards the
 * captured container, router, order id and enabled flag along with the composer it is invoked
 * with.
 */
package app.login;

import app.chat.ui.AppRouter;
import app.functions.BiFunction;
import app.home.ui.OrderComposables;
import app.network.AppContainer;
import core.EffectDispatcher;
import state.ComposeStateFactory;
import androidx.compose.runtime.Composer;

public final class OrderFormLambda implements BiFunction {
    public final AppContainer repository;
    public final AppRouter navigator;
    public final long orderId;
    public final boolean enabled;

    public OrderFormLambda(AppContainer repository, AppRouter navigator, long orderId, boolean enabled, int tag) {
        this.repository = repository;
        this.navigator = navigator;
        this.orderId = orderId;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags passed to the screen come from compositeKey(9) rather than from the caller's
        // second argument, so they are the same on every call.
        int key = ComposeStateFactory.compositeKey(9);
        OrderComposables.orderDetailScreen(this.repository, this.navigator, this.orderId, this.enabled, composer, key);
        return EffectDispatcher.INSTANCE;
    }
}
