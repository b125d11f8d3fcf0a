// Library names layer: R8's names in package f0 = androidx.compose.foundation.pager (PagerStateKt = H_2).
// Java: f0.H_2.b stays.
package f0

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import libnames.invokeComposable

object H_2 {
    /** rememberPagerState(initialPage, pageCount) with the page offset fraction at its default. */
    @JvmStatic fun b(initialPage: Int, pageCount: () -> Any?, composer: Composer, changed: Int): PagerState {
        var state: PagerState? = null
        invokeComposable(composer) { state = rememberPagerState(initialPage) { (pageCount() as Number).toInt() } }
        return state!!
    }
}
