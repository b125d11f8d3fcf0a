/*
 * Calls one screen composable chosen by kind, passing the stored container, router and screen id
 * along with the current Composer. The route is fixed at construction, and invoke only passes
 * values on.
 */
package app.chat.screen;

import app.cart.ui.ChatBubble;

import app.home.ui.ProductComponents;
import app.home.ui.QuestionScreenKt;
import app.home.ui.ReviewsKt;
import app.home.ui.ShopComposables;

import app.chat.ui.AppRouter;

import app.functions.BiFunction;

import app.network.AppContainer;

import x0.d_2;
import androidx.compose.runtime.Composer;

import U4.z_2;

/**
 * Screen entry points chosen by kind. 0 is chat, 1 is question, 2 is product detail, 3 is reviews,
 * and any other value is the promoted banner. Every screen gets the same container,
 * router and screen id.
 */
public final class ScreenLambda implements BiFunction {
    public final int kind;
    /**
     * Handed through to the screen; this class neither reads nor changes it.
     */
    public final AppContainer container;
    public final AppRouter router;
    public final long screenId;

    /**
     * The fourth int parameter is not stored; only the last one, kind, affects dispatch.
     */
    public ScreenLambda(AppContainer appContainer, AppRouter router, long screenId, int i, int kind) {
        this.kind = kind;
        this.container = appContainer;
        this.router = router;
        this.screenId = screenId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the int argument is unboxed and dropped; the Composer from the first
        // argument is the only input that changes per call.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch computes its flags from d_2.Z(9) on every call rather than keeping
                // the value.
                int flags = d_2.Z(9);
                ChatBubble.ChatScreen(this.container, this.router, this.screenId, composer, flags);
                return z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                QuestionScreenKt.QuestionScreen(this.container, this.router, this.screenId, composer, flags);
                return z_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ProductComponents.ProductDetailScreen(this.container, this.router, this.screenId, composer, flags);
                return z_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ReviewsKt.ReviewsScreen(this.container, this.router, this.screenId, composer, flags);
                return z_2.a;
            }
            // Negative kinds and any kind of 4 or more reach this branch.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ShopComposables.showPromotedBanner(this.container, this.router, this.screenId, composer, flags);
                return z_2.a;
            }
        }
    }
}
