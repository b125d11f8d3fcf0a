/*
 * Shared click action that writes into one MutableState, with index choosing the value: TRUE for
 * 0, 4, 5, 15, 17, 22, 23, 26 and 27; null for 13, 14, 16 and 19; a flip of the current boolean
 * for 6; MainScreens.setFlag with false or true for 9 and 10; and FALSE for every other index,
 * including values above 27.
 */
package app.login;

import java.util.TimeZone;

import app.functions.Producer;
import app.home.ui.MainScreens;
import app.seller.MarketScreens;
import app.seller.StoreComponentsKt;
import core.EffectDispatcher;
import androidx.compose.runtime.MutableState;

public final class ToggleStateAction implements Producer {
    public final int index;
    public final MutableState arg0;

    public ToggleStateAction(int index, MutableState arg0) {
        this.index = index;
        this.arg0 = arg0;
    }

    @Override
    public Object invoke() {
        // Every branch returns this same Unit instance, so the result never shows which case ran.
        final kotlin.Unit unit = EffectDispatcher.INSTANCE;
        switch (index) {
            case 0: 
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 1: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 2: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 3: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 4: 
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 5: 
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 6: 
                MutableState param = this.arg0;
                // Requires the state to hold a non-null Boolean, because a null value throws
                // NullPointerException when unboxed. With TRUE stored, one call writes FALSE and
                // the next call writes TRUE.
                param.setValue(!(Boolean) param.getValue());
                return unit;
            case 7: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 8: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 9: 
                // Cases 9 and 10 do not write the state here; they hand it to MainScreens.setFlag
                // with false and true.
                MainScreens.setFlag(this.arg0, false);
                return unit;
            case 10: 
                MainScreens.setFlag(this.arg0, true);
                return unit;
            case 11: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 12: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 13: 
                this.arg0.setValue(null);
				return unit;
            case 14: 
                this.arg0.setValue(null);
				return unit;
            case 15: 
                // Reading this static field triggers MarketScreens' class initialization if it has
                // not run yet; the state then receives TRUE.
                TimeZone tz = MarketScreens.ashgabatZone;
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 16: 
                tz = MarketScreens.ashgabatZone;
                this.arg0.setValue(null);
				return unit;
            case 17: 
                tz = MarketScreens.ashgabatZone;
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 18: 
                tz = MarketScreens.ashgabatZone;
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 19: 
                this.arg0.setValue(null);
				return unit;
            case 20: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 21: 
                // As with the time zone above, reading kindLabels initializes StoreComponentsKt if
                // needed; what is written depends only on the case.
                Object languages = StoreComponentsKt.kindLabels;
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 22: 
                languages = StoreComponentsKt.kindLabels;
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 23: 
                languages = StoreComponentsKt.kindLabels;
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 24: 
                languages = StoreComponentsKt.kindLabels;
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 25: 
                this.arg0.setValue(Boolean.FALSE);
				return unit;
            case 26: 
                this.arg0.setValue(Boolean.TRUE);
				return unit;
            case 27: 
                this.arg0.setValue(Boolean.TRUE);
				return unit;

            // Any index without its own case, including negatives, writes FALSE.
            default:
                this.arg0.setValue(Boolean.FALSE);
				return unit;
        } // switch
    }
}
