/*
 * Draws ProductComponents.HighlightBox for the stored productId when invoked with a Composer.
 */
package app.productdetail;

import androidx.compose.runtime.Composer;
import app.home.ui.ProductComponents;
import kotlin.jvm.functions.Function2;

/** Inlined composable-slot lambda. */
public final class IdContentLambda implements Function2<Object, Object, Object> {

    public final long productId;

    public IdContentLambda(long productId, int flags) {
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj2 is never read, so the int passed on is always x0.d_2.Z(1).
        int updateChangedFlags = x0.d_2.Z(1);
        ProductComponents.HighlightBox(productId, composer, updateChangedFlags);
        return U4.z_2.a;
    }
}
