// Library names layer: readable names in package composables = androidx.compose.runtime.internal.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda */
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = F0.g_2.b(key, block, composer)
}
