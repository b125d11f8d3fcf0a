/*
 * Click action that writes a fixed value, chosen by index, into an int state. Indices 0 and 3
 * write 0, indices 1, 2 and 4 write 1, and any other index writes 2. The index is not simply
 * copied: TabSelector(state, 2) sets the state to 1.
 */
package app.seller;

import java.util.TimeZone;

import U4.EffectDispatcher;
import app.functions.Producer;
import androidx.compose.runtime.MutableIntState;

public final class TabSelector implements Producer {
    public final int index;
    public final MutableIntState state;

    public TabSelector(MutableIntState mutableIntState, int i) {
        this.index = i;
        this.state = mutableIntState;
    }

    @Override // app.functions.Producer
    public final Object invoke() {
        int i = this.index;
        Object unit = EffectDispatcher.INSTANCE;
        MutableIntState mutableIntState = this.state;
        switch (i) {
            case 0: {
                TimeZone timeZone = MarketScreens.timeZone;
                mutableIntState.setValue(0);
                break;
            }
            case 1: {
                TimeZone timeZone = MarketScreens.timeZone;
                mutableIntState.setValue(1);
                break;
            }
            // Case 2 writes 1, the same value as cases 1 and 4.
            case 2: {
                Object value = StoreComponentsKt.emptyValue;
                mutableIntState.setValue(1);
                break;
            }
            case 3:
                mutableIntState.setValue(0);
                break;
            case 4:
                mutableIntState.setValue(1);
                break;
            // Negative indices and indices of 5 or more fall through to here and write 2.
            default:
                mutableIntState.setValue(2);
                break;
        }
        return unit;
    }
}
