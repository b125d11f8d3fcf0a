@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
// Library names layer: Compose animation under the names of package app.animation (SwitchFunction's last kind is material3
// DatePicker's display-mode transitionSpec). ContentTransitionScope = AnimatedContentTransitionScope; SlideSpec = Slide;
// TransitionSpecData = TransitionData's defaults constructor (each defaulted argument comes as null); EnterEffect = the
// file-private EnterTransitionImpl (built by reflection); SizeTransformSpec = SizeTransform(clip = true, spec);
// Transitions = fadeIn/fadeOut with their defaults mask (2: the alpha defaulted) and slideOutVertically.
package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.TransitionEffect
import androidx.compose.animation.TransitionEffectKey
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias ContentTransitionScope = AnimatedContentTransitionScope<*>

fun SlideSpec(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<*>): Slide =
    Slide(slideOffset, animationSpec as FiniteAnimationSpec<IntOffset>)

fun TransitionSpecData(
    fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: Scale?,
    effectsMap: Map<TransitionEffectKey<*>, TransitionEffect>?, defaultsMask: Int,
): TransitionData = TransitionData(fade, slide, changeSize, scale, false, effectsMap ?: emptyMap())

private val enterTransitionImpl = Class.forName("androidx.compose.animation.EnterTransitionImpl")
    .getDeclaredConstructor(TransitionData::class.java).apply { isAccessible = true }

fun EnterEffect(data: TransitionData): EnterTransition = enterTransitionImpl.newInstance(data) as EnterTransition

fun SizeTransformSpec(sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>): SizeTransform =
    SizeTransform(true, sizeAnimationSpec)

object Transitions {
    fun fadeIn(animationSpec: FiniteAnimationSpec<*>, defaultsMask: Int): EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    fun fadeOut(animationSpec: FiniteAnimationSpec<*>, defaultsMask: Int): ExitTransition =
        androidx.compose.animation.fadeOut(animationSpec as FiniteAnimationSpec<Float>)

    fun slideOut(targetOffsetY: (Int) -> Any): ExitTransition = slideOutVertically { targetOffsetY(it) as Int }
}
