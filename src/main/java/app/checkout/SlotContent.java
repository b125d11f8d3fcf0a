/*
 * Draws a single icon for a bar slot. Kind 0 draws the top-bar icon tinted from the app theme, and
 * any other kind draws the bottom-bar icon with 0L as its tint argument.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.home.ui.BottomBarIcon;
import app.home.ui.TopBarIcon;

import app.theme.AppTheme;

import t0.T1_2;

public final class SlotContent implements Function2 {
    /**
     * Two shared instances, which ComposeLambdas wraps in its two lambdas: kind 1 is the
     * bottom-bar content and kind 0 the top-bar content.
     */
    public static final SlotContent bottomBarContent = new SlotContent(1);
    public static final SlotContent topBarContent = new SlotContent(0);
    public final int kind;

    public SlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Nothing changed and skipping is allowed
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The top-bar icon gets its tint from AppTheme.iconTint and passes 48 and 4 as
                    // the last two ints.
                    T1_2.b(TopBarIcon.get(), null, null, AppTheme.iconTint(composer), composer, 48, 4);
                }
                return U4.z_2.a;
            // Any kind other than 0 draws the bottom-bar icon.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The bottom-bar icon passes 0L where the top-bar one passes the theme tint,
                    // and 12 instead of 4 as the last int.
                    T1_2.b(BottomBarIcon.get(), null, null, 0L, composer2, 48, 12);
                }
                return U4.z_2.a;
        }
    }
}
