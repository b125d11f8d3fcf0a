/*
 * Composable body that draws a ColoredLabel from a title and a color held as a long; the int
 * constructor argument is not stored.
 */
package app.seller;

import U4.EffectDispatcher;
import app.functions.BiFunction;
import x0.ComposeStateFactory;
import androidx.compose.runtime.Composer;

public final class TextSection implements BiFunction {
    public final String title;
    public final long color;

    public TextSection(long j, int i, String str) {
        this.title = str;
        this.color = j;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be an Integer and its value is ignored, because the label
        // always gets the mask from changedFlags(1).
        StoreComponentsKt.ColoredLabel(this.title, this.color, composer, ComposeStateFactory.changedFlags(1));
        return EffectDispatcher.INSTANCE;
    }
}
