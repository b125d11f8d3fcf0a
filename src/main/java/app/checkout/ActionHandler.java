/*
 * Draws a summary row as a two-argument callback that takes a Composer and an Integer. Kind 0
 * draws CartScreenKt.SummaryRow and every other kind draws OrderComposables.SummaryRow. Both get
 * the same label, placeholder, enabled flag and the two stored ints.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.cart.ui.CartScreenKt;

import app.home.ui.OrderComposables;

public final class ActionHandler implements Function2 {
    public final int kind;
    public final String label;
    public final String placeholder;
    public final boolean enabled;
    public final int contentResId;
    public final int maskFlags;

    /**
     * The first two ints are stored under other names: changed becomes contentResId and defaults
     * becomes maskFlags, and invoke passes them on in those roles.
     */
    public ActionHandler(int changed, int defaults, int kind, String label, String placeholder, boolean enabled) {
        this.kind = kind;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.contentResId = changed;
        this.maskFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // contentResId goes into x0.d_2.Z with bit 0 forced on, so a contentResId of 6
                // becomes 7.
                int changedFlags = x0.d_2.Z(contentResId | 1);
                CartScreenKt.SummaryRow(label, placeholder, enabled, composer, changedFlags, maskFlags);
                break;
            // Any kind other than 0 lands here, so kinds 1 and 5 both draw
            // OrderComposables.SummaryRow.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags2 = x0.d_2.Z(contentResId | 1);
                OrderComposables.SummaryRow(label, placeholder, enabled, composer2, changedFlags2, maskFlags);
                break;
        }
        return U4.z_2.a;
    }
}
