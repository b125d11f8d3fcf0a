/*
 * Two shared composable bodies chosen by kind. Each either skips its group or makes one call to
 * T1_2.b, passing D3_2.a() for kind 0 and V3_2.a() for any other kind, with fixed trailing
 * arguments.
 */
package app.chat.screen;

import app.functions.BiFunction;

import app.home.ui.D3_2;
import app.home.ui.V3_2;

import t0.T1_2;

import androidx.compose.runtime.Composer;

public final class ComposeBlock implements BiFunction {
    /**
     * ComposableSingletons wraps these two instances; any kind other than 0 behaves like
     * ONE_BLOCK.
     */
    public static final ComposeBlock ZERO_BLOCK = new ComposeBlock(0);
    public static final ComposeBlock ONE_BLOCK = new ComposeBlock(1);
    public final int kind;

    public ComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // nothing changed and the composer may skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U4.z_2.a;
                }
                T1_2.b(D3_2.a(), null, null, 0L, composer, 48, 12);
                return U4.z_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                // Example: a changed value of 6 has low bits 2, so a skipping composer jumps to
                // the group end; with 7 the low bits are 3 and the content is emitted.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return U4.z_2.a;
                }
                T1_2.b(V3_2.a(), null, null, 0L, composer, 48, 12);
                return U4.z_2.a;
            }
        }
    }
}
