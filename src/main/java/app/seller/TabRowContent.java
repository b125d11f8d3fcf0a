/*
 * Composable body that draws two tabs bound to one int state. The first tab shows as selected when
 * the state is 0 and the second when it is 1. Clicking a tab runs a TabSelector that writes that
 * tab's index into the state. The first label is a TabLabelLambda built from the stored flags and
 * the strings, and the second is a ScreenContentLambda built from the strings. For any other state
 * value, such as 2, neither tab shows as selected.
 */
package app.seller;

import java.util.TimeZone;

import F0.ComposableLambdas;
import U4.EffectDispatcher;
import app.dice.ErrorMessages;
import app.dice.TabLabelLambda;
import app.functions.BiFunction;
import app.functions.Producer;
import app.productdetail.ScreenContentLambda;
import t0.TabRowComposables;
import androidx.compose.runtime.Composer;
import x0.ComposerConstants;
import androidx.compose.runtime.MutableIntState;

public final class TabRowContent implements BiFunction {
    public final ErrorMessages content;
    public final int flags;
    public final MutableIntState state;

    public TabRowContent(MutableIntState mutableIntState, int i, ErrorMessages errorMessages) {
        this.state = mutableIntState;
        this.flags = i;
        this.content = errorMessages;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The tabs are drawn unless the low two bits of the changed mask equal 2 while the
        // composer is skipping; in that case the group is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TimeZone timeZone = MarketScreens.timeZone;
            MutableIntState mutableIntState = this.state;
            // Selection is read from the state on each recomposition: with a value of 2, m here
            // and m2 below are both false.
            boolean m = mutableIntState.getIntValue() == 0;
            // Each tab's selector has its own replace group with a distinct key, so the two
            // remembered values occupy separate slots.
            composer.startReplaceGroup(1279214826);
            // The selector is rebuilt only when a different state object is passed. A new value in
            // the same state keeps the old selector, because the selector only writes to that
            // state.
            boolean changedState = composer.changedInstance(mutableIntState);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (changedState || rememberedValue == empty) {
                rememberedValue = new TabSelector(mutableIntState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Producer producer = (Producer) rememberedValue;
            composer.endReplaceGroup();
            ErrorMessages errorMessages = this.content;
            TabRowComposables.tabRow(m, producer, null, false, ComposableLambdas.composable(1548516336, new TabLabelLambda(this.flags, 2, errorMessages), composer), 0L, 0L, composer, 24576);
            // Same pattern as the first tab, but for index 1 and with a separate remembered
            // TabSelector.
            boolean m2 = mutableIntState.getIntValue() == 1;
            composer.startReplaceGroup(1279220138);
            boolean changedState2 = composer.changedInstance(mutableIntState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedState2 || rememberedValue2 == empty) {
                rememberedValue2 = new TabSelector(mutableIntState, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Producer producer2 = (Producer) rememberedValue2;
            composer.endReplaceGroup();
            TabRowComposables.tabRow(m2, producer2, null, false, ComposableLambdas.composable(-1481785561, new ScreenContentLambda(errorMessages, 23), composer), 0L, 0L, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return EffectDispatcher.INSTANCE;
    }
}
