// Library names layer: readable names in package runtime.lambda = androidx.compose.runtime.internal.
package runtime.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda


/** composableLambdaInstance(key, tracked, block), written (key, block, tracked). */
fun <T> TrackedLambda(key: Int, block: Any, tracked: Boolean): T = F0.b_2(key, block, tracked)

object LambdaFactory {
    /** rememberComposableLambda */
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = F0.g_2.b(key, block, composer)
}

/**
 * composableLambdaInstance for a function object, typed as the composable function type of the receiving parameter;
 * more specific than the library's (key, tracked, Any), so a file that imports both gets this one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableLambdaInstance(key: Int, tracked: Boolean, block: Function<*>): T =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block) as T
