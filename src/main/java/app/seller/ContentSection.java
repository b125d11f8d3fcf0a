/*
 * Composable body that draws the seller stats section from a seller state, a router, a click
 * consumer and a retry producer. Both branches of mode make the same call, so mode does not change
 * what is drawn, and the int i constructor argument is not stored.
 */
package app.seller;

import U4.EffectDispatcher;
import app.chat.ui.AppRouter;
import app.functions.BiFunction;
import app.functions.Consumer2;
import app.functions.Producer;
import x0.ComposeStateFactory;
import androidx.compose.runtime.Composer;

public final class ContentSection implements BiFunction {
    public final Consumer2 onClick;
    public final Producer onRetry;
    public final AppRouter item;
    public final int mode;
    public final SellerState model;

    public ContentSection(SellerState sellerState, AppRouter appRouter, Consumer2 consumer2, Producer producer, int i, int mode) {
        this.mode = mode;
        this.model = sellerState;
        this.item = appRouter;
        this.onClick = consumer2;
        this.onRetry = producer;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer or the cast throws ClassCastException. Its value
        // is otherwise ignored, and the section always gets the fixed mask from changedFlags(65).
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                StoreComponentsKt.SellerStatsSection(this.model, this.item, this.onClick, this.onRetry, (Composer) obj, ComposeStateFactory.changedFlags(65));
                break;
            default:
                ((Integer) obj2).getClass();
                StoreComponentsKt.SellerStatsSection(this.model, this.item, this.onClick, this.onRetry, (Composer) obj, ComposeStateFactory.changedFlags(65));
                break;
        }
        // The result is always the shared EffectDispatcher instance, whichever branch ran.
        return EffectDispatcher.INSTANCE;
    }
}
