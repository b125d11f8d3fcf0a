package app.seller;

import app.compose.ComposableLambda;

/**
 * Built once at class initialization and reused by every caller.
 */
public abstract class LambdaCacheA {
   public static final ComposableLambda cachedFirst = new ComposableLambda(1730975053, ComposableLambdas.lambda0, false);
   public static final ComposableLambda cachedNoop = new ComposableLambda(-121865496, OkButtonContent.INSTANCE, false);
   public static final ComposableLambda cachedSecond = new ComposableLambda(84378392, ComposableLambdas.lambda1, false);
}
