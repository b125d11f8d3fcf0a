// Library names layer: R8's names in package g1 = androidx.compose.ui.layout.
// Java: g1.I_2 -> MeasurePolicy; g1.i.a stays.
package g1

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

typealias I_2 = MeasurePolicy

/** ContentScale.Companion: a = Crop. */
object i {
    @JvmField val a: ContentScale = ContentScale.Crop
}
