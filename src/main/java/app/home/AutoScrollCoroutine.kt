/*
 * Advances a pager by one page every three seconds with a 900 ms linear animation, if auto-scroll
 * is on and not paused when the function starts.
 */
package app.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun AutoScrollCoroutine(
    autoScrollFlag: Boolean,
    stateHolder: PagerState,
    paused: MutableState<Boolean>
) {
    if (autoScrollFlag && !paused.value) {
        // Runs until the calling coroutine is cancelled, with delay as the point where
        // cancellation is checked, and the pause state is not read again inside the loop.
        while (true) {
            delay(3_000L)
            val targetPage = stateHolder.currentPage + 1
            stateHolder.animateScrollToPage(
                targetPage,
                animationSpec = tween(durationMillis = 900, easing = LinearEasing)
            )
        }
    }
}
