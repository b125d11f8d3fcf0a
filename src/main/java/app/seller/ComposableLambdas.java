/*
 * Eight stateless composable bodies shared as the singletons lambda0 to lambda7, each selected by
 * its index and called with a Composer and a changed-flags number. Every case first checks whether
 * Compose lets it skip, then draws either an icon vector or a fixed text. Indexes 0 to 4 and 6
 * draw icons, while 5 and 7 draw text. LambdaCacheA and LambdaCacheB wrap all eight singletons
 * once, so the same instances are reused in composition.
 */
package app.seller;

import app.home.ui.PrimaryIcon;
import app.home.ui.SecondaryIcon;
import app.home.ui.SharedIcon;
import app.home.ui.TertiaryIcon;

import app.material.Text;
import app.material.IconView;

import app.core.EffectDispatcher;
import app.functions.BiFunction;

import app.graphics.ColorValues;
import app.theme.AppColors;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import app.ui.ModifierCompanion;

public final class ComposableLambdas implements BiFunction {
    /**
     * Singletons keyed by index; index 7, and any index outside 0 to 6, falls through to the
     * default text case.
     */
    public static final ComposableLambdas lambda0 = new ComposableLambdas(0);
    public static final ComposableLambdas lambda1 = new ComposableLambdas(1);
    public static final ComposableLambdas lambda2 = new ComposableLambdas(2);
    public static final ComposableLambdas lambda3 = new ComposableLambdas(3);
    public static final ComposableLambdas lambda4 = new ComposableLambdas(4);
    public static final ComposableLambdas lambda5 = new ComposableLambdas(5);
    public static final ComposableLambdas lambda6 = new ComposableLambdas(6);
    public static final ComposableLambdas lambda7 = new ComposableLambdas(7);
    public final int index;

    public ComposableLambdas(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (index) {
            case 0:
                // Low two flag bits equal to 2 mean no input changed, so when the composer is
                // skipping the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The trailing ints are the Compose changed and default-argument masks;
                    // default mask 12 sets bits 2 and 3, so modifier and tint take their defaults
                    // and the 0L tint passed here is not used.
                    IconView.draw(PrimaryIcon.vector(), null, null, 0L, composer, 48, 12);
                    break;
                }
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    IconView.draw(SharedIcon.vector(), null, null, 0L, composer, 48, 12);
                    break;
                }
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    IconView.draw(SecondaryIcon.vector(), null, null, 0L, composer, 48, 12);
                    break;
                }
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Unlike case 1, every argument is supplied (default mask 0): a modifier built
                    // from the companion, BACKDROP at 0.5 alpha and a circle shape, plus the TINT
                    // color.
                    IconView.draw(SharedIcon.vector(), null, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(ModifierCompanion.INSTANCE, ColorValues.withAlpha(0.5f, ColorValues.BACKDROP), RoundedCornerShapeKt.getCircleShape()), 2), ColorValues.TINT, composer, 3120, 0);
                    break;
                }
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    IconView.draw(TertiaryIcon.vector(), null, null, 0L, composer, 48, 12);
                    break;
                }
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Only the text argument is meaningful; mask 131070 sets bits 1 to 16 and
                    // leaves bit 0 clear, so every parameter except the text takes its default.
                    Text.draw("TMT", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Default mask 4 sets only bit 2, so only the modifier is defaulted and the
                    // theme's icon color passed here is used as the tint.
                    IconView.draw(SharedIcon.vector(), null, null, AppColors.iconColor(composer), composer, 48, 4);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Default case draws a fixed time-range text with the same masks as case 5.
                    Text.draw("09:00–20:00", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    break;
                }
        }
        return EffectDispatcher.INSTANCE;
    }
}
