package app.seller;

import app.compose.ComposableLambda;

/**
 * cachedItemN wraps ComposableLambdas.lambda(N+1), for example cachedItem1 wraps lambda2; each
 * wrapper is created once.
 */
public abstract class LambdaCacheB {
   public static final ComposableLambda cachedItem1 = new ComposableLambda(2111672793, ComposableLambdas.lambda2, false);
   public static final ComposableLambda cachedItem2 = new ComposableLambda(104409942, ComposableLambdas.lambda3, false);
   public static final ComposableLambda cachedItem3 = new ComposableLambda(1553924261, ComposableLambdas.lambda4, false);
   public static final ComposableLambda cachedItem4 = new ComposableLambda(517863593, ComposableLambdas.lambda5, false);
   public static final ComposableLambda cachedItem5 = new ComposableLambda(-1005267364, ComposableLambdas.lambda6, false);
   public static final ComposableLambda cachedItem6 = new ComposableLambda(1370280580, ComposableLambdas.lambda7, false);
}
