// Library names layer: AnimationSpecs = Compose's tween/spring with the defaults mask of their callers (tween: 1 duration,
// 2 delay, 4 easing defaulted; spring: slideIn's default spring, medium-low stiffness, damping ratio defaulted).
package app.animation.core

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec

object AnimationSpecs {
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaultsMask: Int): TweenSpec<Any?> = TweenSpec(
        if (defaultsMask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (defaultsMask and 2 != 0) 0 else delayMillis,
        if (defaultsMask and 4 != 0) FastOutSlowInEasing else easing!!,
    )

    fun <T> spring(defaultsMask: Int, visibilityThreshold: T): SpringSpec<T> =
        SpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, visibilityThreshold)
}
