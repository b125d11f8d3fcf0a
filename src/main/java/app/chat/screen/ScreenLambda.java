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
 * and any other value is the promoted banner. Every screen gets the same dataSource, settings
 * router and timestamp.
 */
public final class ScreenLambda implements BiFunction {
    public final int kind;
    public final AppContainer dataSource;
    public final AppRouter settings;
    public final long timestamp;

    /**
     * The int i is not stored. Only kind chooses the screen.
     */
    public ScreenLambda(AppContainer appContainer, AppRouter router, long timestamp, int i, int kind) {
        this.kind = kind;
        this.dataSource = appContainer;
        this.settings = router;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ChatBubble.ChatScreen(this.dataSource, this.settings, this.timestamp, composer, flags);
                return z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                QuestionScreenKt.QuestionScreen(this.dataSource, this.settings, this.timestamp, composer, flags);
                return z_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ProductComponents.ProductDetailScreen(this.dataSource, this.settings, this.timestamp, composer, flags);
                return z_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ReviewsKt.ReviewsScreen(this.dataSource, this.settings, this.timestamp, composer, flags);
                return z_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = d_2.Z(9);
                ShopComposables.showPromotedBanner(this.dataSource, this.settings, this.timestamp, composer, flags);
                return z_2.a;
            }
        }
    }
}
