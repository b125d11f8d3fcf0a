/*
 * Forwards the same three stored values, an ImageVector, a tag string and a click callback, to one
 * of two composables. ProductComponents.ActionItem is used when caseIndex is 0, and
 * ChatScreens.ChatAction for any other value. obj2 is ignored in both branches.
 */
package app.productdetail;

import app.home.ui.ChatScreens;
import app.home.ui.ProductComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Inlined composable-slot lambda. */
public final class ScopedContentLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects ActionItem; every other value, including negatives, selects ChatAction.
     */
    public final int caseIndex;
    public final ImageVector modifier;
    public final String tag;
    public final Function0 onClick;

    /**
     * The flags argument is not stored; only caseIndex decides which composable is called.
     */
    public ScopedContentLambda(ImageVector modifier, String tag, Function0 onClick, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // The int passed on is always x0.d_2.Z(1), whatever obj2 holds.
                int updateChangedFlags = x0.d_2.Z(1);
                ProductComponents.ActionItem(modifier, tag, onClick, composer, updateChangedFlags);
                return U4.z_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = x0.d_2.Z(1);
                ChatScreens.ChatAction(modifier, tag, onClick, composer, updateChangedFlags);
                return U4.z_2.a;
            }
        }
    }
}
