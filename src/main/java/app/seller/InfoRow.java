/*
 * Recomposition callback that redraws MarketScreens.infoRow with the captured title, subtitle,
 * modifier, color and flags.
 */
package app.seller;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeStateFactory;

import app.core.EffectDispatcher;
import app.functions.BiFunction;

public final class InfoRow implements BiFunction {
    public final long color;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;
    public final int flags;

    public InfoRow(String str, String str2, Modifier modifier, long j, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.color = j;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The changed mask is rebuilt from the constant 1 rather than from a captured value, while
        // the stored flags pass through unchanged as the last argument.
        MarketScreens.infoRow(title, subtitle, modifier, color, (Composer) obj, ComposeStateFactory.updateFlags(1), flags);
        return EffectDispatcher.INSTANCE;
    }
}
