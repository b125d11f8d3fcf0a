@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: app.session.sync.A_2 = foundation's SelectionMagnifierKt; d = MagnifierSpringSpec, the spring
// the text magnifier moves with.
package app.session.sync

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

object A_2 {
    @JvmField val d: SpringSpec<Offset> = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}
