// Library names layer: readable names in package scaling (ContentScale).
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = g1.i.a
    @JvmField val fit: ContentScale = ContentScale.Fit
}
