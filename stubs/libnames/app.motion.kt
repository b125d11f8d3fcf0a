@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: the pieces of material3 DatePicker's display-mode transition (SwitchFunction's last kind):
// TransitionTarget = DisplayMode (mode = its Int: 0 picker, 1 input); OffsetLambdas = its slideIn/slideOut offsets (the
// full height); SizeAnimations.DEFAULT = its size animation (500 ms, emphasized decelerate easing).
package app.motion

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.unit.IntSize
import libnames.privateField

typealias TransitionTarget = DisplayMode

val TransitionTarget.mode: Int get() = privateField(this, "value")

object OffsetLambdas {
    @JvmField val ENTER_OFFSET: (Int) -> Int = { height -> height }
    @JvmField val EXIT_OFFSET: (Int) -> Int = { height -> height }
}

object SizeAnimations {
    @JvmField val DEFAULT: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> =
        { _, _ -> tween(500, easing = MotionTokens.EasingEmphasizedDecelerateCubicBezier) }
}
