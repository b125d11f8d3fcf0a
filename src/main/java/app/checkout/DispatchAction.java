/*
 * Draws one of four small row widgets as a Composer/Integer callback. Kind decides how the three
 * untyped slots are read: a cart item row, a count chip, an action row, or a section header. The
 * two short constructors fill the slots in the order their kinds expect.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.cart.ui.CartScreenKt;

import app.cart.ui.SearchScreens;

import app.cart.ui.UiComponentsKt;

import app.home.ui.ShopComposables;

import tm.market.data.CartItem;

public final class DispatchAction implements Function2 {
    public final int kind;
    /**
     * The meaning of the three Object fields changes with kind. The casts in invoke are the only
     * record of which type each slot must hold, and a mismatch fails with ClassCastException when
     * the row is drawn.
     */
    public final Object item;
    public final Object onClick;
    public final Object extra;
    public final int flags;

    public DispatchAction(Object item, Object onClick, Object extra, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                CartItem cartItem = (CartItem) item;
                Function0 onClick = (Function0) this.onClick;

                Function1 callback = (Function1) extra;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags goes into x0.d_2.Z with bit 0 set, as in kinds 1 and 3.
                CartScreenKt.CartItemRow(cartItem,
                        onClick,
                        callback,
                        composer,
                        x0.d_2.Z(flags | 1));
                break;
            }
            case 1: {
                String title = (String) item;
                Integer count = (Integer) extra;

                Function0 producer = (Function0) onClick;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                // extra holds the Integer count and onClick holds the Function0, so the slot order
                // differs from the argument order.
                SearchScreens.showCountChip(title, count, producer,
                        composer,
                        x0.d_2.Z(flags | 1));
                break;
            }
            case 2: {
                String title = (String) item;
                String subtitle = (String) extra;

                Function0 onClick = (Function0) this.onClick;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                // Unlike the other kinds, flags is not folded into the first int: x0.d_2.Z gets
                // the constant 1 and flags is passed as a separate last argument.
                UiComponentsKt.ActionRow(title, subtitle, onClick,
                        composer,
                        x0.d_2.Z(1),
                        flags);
                break;
            }
            default: {
                String text = (String) item;
                String icon = (String) onClick;

                ImageVector label = (ImageVector) extra;

                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changedFlags = x0.d_2.Z(flags | 1);
                // The argument order differs from the slot order: the changed value comes first,
                // then the ImageVector from extra, then item as the text and onClick as the icon
                // string.
                ShopComposables.showSectionHeader(changedFlags, label, text, icon, composer);
                break;
            }
        }
        return U4.z_2.a;
    }

    public DispatchAction(String title, Integer count, Function0 producer, int flags) {

        // Puts producer in the onClick slot and count in extra, which matches the casts for kind
        // 1.
        this(title, producer, count, flags, 1);
    }

    public DispatchAction(String title, String subtitle, Function0 producer, int changed, int flags) {

        // Puts subtitle in extra and passes flags on as the stored flags, which kind 2 later hands
        // to ActionRow as its last argument.
        this(title, producer, subtitle, flags, 2);
    }

}
