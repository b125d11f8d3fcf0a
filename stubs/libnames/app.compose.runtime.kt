// Library names layer: runtime names invented in package app.compose (androidx.compose.runtime).
// Java: app.compose.ComposableLambda -> internal.ComposableLambda; new ComposableLambda(key, block, tracked) ->
//   ComposableLambdaKt.composableLambdaInstance(key, tracked, block).
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object NodeUpdates {
    /** R8's outline A.e_2.r: the key-hash write of Updater.set */
    @JvmStatic
    fun setCompositeKeyHash(value: Int, composer: Composer, applied: Int, block: Any) =
        A.e_2.r(value, composer, applied, block)
}

object LambdaFactory {
    /** rememberComposableLambda */
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = F0.g_2.b(key, block, composer)
}
