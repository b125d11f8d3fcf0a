// Library names layer: readable names in package lambdas = androidx.compose.runtime.internal.
// Java: lambdas.KeyedComposable -> ComposableLambda; new KeyedComposable(key, block, tracked) ->
//   ComposableLambdaKt.composableLambdaInstance(key, tracked, block).
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = F0.g_2.b(key, block, composer)
}
