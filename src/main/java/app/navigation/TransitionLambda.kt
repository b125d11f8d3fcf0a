package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The nav host's transitions: kind 8 enter, 19 exit, 24 pop enter, 25 pop exit (a cross-fade of the
 * screens).
 */
class TransitionLambda(val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = when (kind) {
        8, 24 -> fadeIn(tween(200))
        else -> fadeOut(tween(200))
    }
}
