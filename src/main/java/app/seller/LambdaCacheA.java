/*
 * Wraps ComposableLambdas.lambda0, lambda1 and OkButtonContent once, at class load, as untracked
 * composable lambdas, each with its own fixed key.
 */
package app.seller;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LambdaCacheA {
   public static final ComposableLambda cachedFirst = ComposableLambdaKt.composableLambdaInstance(1730975053, false, ComposableLambdas.lambda0);
   public static final ComposableLambda cachedNoop = ComposableLambdaKt.composableLambdaInstance(-121865496, false, OkButtonContent.INSTANCE);
   public static final ComposableLambda cachedSecond = ComposableLambdaKt.composableLambdaInstance(84378392, false, ComposableLambdas.lambda1);
}
