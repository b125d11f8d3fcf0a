/*
 * Composable top bar for an order item screen. The title is the item id formatted by
 * ErrorMessages.formatOrderNumber, and the back action is a reference to AppRouter.back that is
 * remembered across recompositions.
 */
package app.login;

import app.chat.ui.AppRouter;
import app.cart.ui.UiComponentsKt;
import app.dice.ErrorMessages;
import app.functions.BiFunction;
import app.productdetail.ScreenReference;
import kotlin.jvm.functions.Function0;
import core.EffectDispatcher;
import androidx.compose.runtime.Composer;
import state.ComposerConstants;

public final class OrderItemBackLambda implements BiFunction {
    public final ErrorMessages repository;
    public final long itemId;
    public final AppRouter navigator;

    public OrderItemBackLambda(ErrorMessages repository, long itemId, AppRouter navigator) {
        this.repository = repository;
        this.itemId = itemId;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // none of the inputs changed, so the whole group is skipped and nothing is emitted.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String dropLocation = this.repository.formatOrderNumber(this.itemId);
            composer.startReplaceGroup(-953630337);
            boolean addressLink = composer.changedInstance(this.navigator);
            Object uri = composer.rememberedValue();
            // The back reference is rebuilt only when a different navigator instance arrives or
            // nothing has been remembered yet. Otherwise TopBar gets the same function object each
            // time, which keeps it from seeing a changed callback.
            if (addressLink || uri == ComposerConstants.EMPTY) {
                ScreenReference val_47 = new ScreenReference(0, this.navigator, AppRouter.class, "back", "back()V", 0, 12);
                composer.updateRememberedValue(val_47);
                uri = val_47;
            }

            Function0 onNavigateBack = (Function0) uri;
            composer.endReplaceGroup();
            UiComponentsKt.TopBar(dropLocation, onNavigateBack, null, composer, 0, 4);
        }

        return EffectDispatcher.INSTANCE;
    }
}
