// Library names layer: R8's names in package V = androidx.compose.animation.core: c_2 = Animatable (of an Offset, as
// the text magnifier moves it); `c(target, spec)` = animateTo.
package V

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

typealias c_2 = Animatable<Offset, AnimationVector2D>

suspend fun Animatable<Offset, AnimationVector2D>.c(target: Offset, spec: AnimationSpec<Offset>) =
    animateTo(target, spec)
