// Not a library name: the one helper that the bridges of stubs/libnames use to run a real
// @Composable with a composer that the first commit's code passes by hand.
package libnames

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer]'s current group, as the Compose compiler would for a call site.
 * A composable lambda is compiled to a Function2<Composer, Int, Unit>; `changed` is passed as 0
 * ("uncertain"), so the body always runs and its own restart group decides what to skip.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
