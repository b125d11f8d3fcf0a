/*
 * Wraps ComposableLambdas.lambda2 through lambda7 once, at class load, as untracked composable
 * lambdas, so callers reuse these fields instead of allocating per composition. Each wrapper has
 * its own fixed integer key.
 */
package app.seller;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaCacheB {
   public static final ComposableLambda cachedItem1 = ComposableLambdaKt.composableLambdaInstance(2111672793, false, ComposableLambdas.lambda2);
   public static final ComposableLambda cachedItem2 = ComposableLambdaKt.composableLambdaInstance(104409942, false, ComposableLambdas.lambda3);
   public static final ComposableLambda cachedItem3 = ComposableLambdaKt.composableLambdaInstance(1553924261, false, ComposableLambdas.lambda4);
   public static final ComposableLambda cachedItem4 = ComposableLambdaKt.composableLambdaInstance(517863593, false, ComposableLambdas.lambda5);
   public static final ComposableLambda cachedItem5 = ComposableLambdaKt.composableLambdaInstance(-1005267364, false, ComposableLambdas.lambda6);
   /**
    * lambda7 falls into the default case of ComposableLambdas and draws the fixed time-range text.
    */
   public static final ComposableLambda cachedItem6 = ComposableLambdaKt.composableLambdaInstance(1370280580, false, ComposableLambdas.lambda7);
}
