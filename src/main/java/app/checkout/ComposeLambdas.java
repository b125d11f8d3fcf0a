/*
 * Builds two composable lambdas once, in the static initializer, around the shared top-bar and
 * bottom-bar SlotContent singletons, each under its own fixed key.
 */
package app.checkout;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdas {
    public static final ComposableLambda lambdaFirst;
    public static final ComposableLambda lambdaSecond;

    static {
        SlotContent slotContent = SlotContent.topBarContent;
        // The integer is the lambda's fixed key and false marks it as untracked. Every use shares
        // the same SlotContent singleton.
        lambdaFirst = ComposableLambdaKt.composableLambdaInstance(-32450276, false, slotContent);
        SlotContent slotContent2 = SlotContent.bottomBarContent;
        lambdaSecond = ComposableLambdaKt.composableLambdaInstance(-685190518, false, slotContent2);
    }
}
