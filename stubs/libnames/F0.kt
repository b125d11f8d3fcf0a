// Library names layer: R8's names in package F0 = androidx.compose.runtime.internal (composable lambdas).
// Java: F0.b_2 -> ComposableLambda; new F0.b_2(key, block, tracked) -> ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
//   F0.g_2.b(...) and F0.ComposableLambdas.composable(...) stay (static).
package F0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import x0.composeValue

typealias b_2 = ComposableLambda

/**
 * A ComposableLambdaImpl built by hand (composableLambdaInstance), in R8's argument order (key, block, tracked),
 * typed as the composable function type that the receiving parameter names.
 */
@Suppress("UNCHECKED_CAST")
fun <T> b_2(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T

object g_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): ComposableLambda =
        composeValue(composer) { rememberComposableLambda(key, true, block) }
}

object ComposableLambdas {
    @JvmStatic fun composable(key: Int, block: Any, composer: Composer): ComposableLambda = g_2.b(key, block, composer)
}
