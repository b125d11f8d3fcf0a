/*
 * Cache key pairing an image vector with configuration flags; both must match for two keys to be
 * equal.
 */
package app.resource.cache

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorCacheKey(val imageVector: ImageVector, val configFlags: Int) {
    override fun toString(): String = "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
