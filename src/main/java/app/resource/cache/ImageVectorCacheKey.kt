package app.resource.cache

/**
 * Both fields form the key, so one vector with different flags is cached separately.
 */
data class ImageVectorCacheKey(val imageVector: W0.f_2, val configFlags: Int) {
    override fun toString(): String = "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
