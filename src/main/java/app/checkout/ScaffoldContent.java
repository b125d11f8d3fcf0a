/*
 * Draws the same snackbar host for whichever kind it was given. invoke either skips its group or
 * calls b2_2.k with the stored SnackbarHostState, and kind only selects among branches that match
 * line for line.
 */
package app.checkout;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;


import t0.b2_2;

public final class ScaffoldContent implements Function2 {
    public final int kind;
    public final SnackbarHostState scaffoldState;

    /**
     * kind is stored as given. Because every branch is the same, any int, negative ones included,
     * gives the same result.
     */
    public ScaffoldContent(SnackbarHostState scaffoldState, int kind) {
        this.kind = kind;
        this.scaffoldState = scaffoldState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch, 0 through 9 and the default, is identical, so kind changes nothing about
        // what is drawn. An edit to one branch must be copied to all of them, or instances will
        // start to differ by kind.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // If the low two bits of changedArg equal 2 and the composer allows skipping, the
                // group is skipped. For example, 2 or 6 skips when skipping is on, while 0, 1 and
                // 3 always draw. changedArg must be a Number, and anything else fails here.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // scaffoldState is the only input that varies. The two nulls and the final 6
                    // are the same in every branch.
                    b2_2.k(this.scaffoldState, null, null, composer, 6);
                }
                // U4.z_2.a is returned whether the group was skipped or drawn.
                return U4.z_2.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer2, 6);
                }
                return U4.z_2.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer3, 6);
                }
                return U4.z_2.a;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer4, 6);
                }
                return U4.z_2.a;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer5, 6);
                }
                return U4.z_2.a;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer6, 6);
                }
                return U4.z_2.a;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer7, 6);
                }
                return U4.z_2.a;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer8, 6);
                }
                return U4.z_2.a;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer9, 6);
                }
                return U4.z_2.a;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer10, 6);
                }
                return U4.z_2.a;
            default:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    b2_2.k(this.scaffoldState, null, null, composer11, 6);
                }
                return U4.z_2.a;
        }
    }
}
