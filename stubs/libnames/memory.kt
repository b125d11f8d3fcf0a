// Library names layer: memory.EvictedImageStore = Coil's WeakMemoryCache (internal to coil-base): where a picture
// evicted from the strong memory cache goes; `store` = its set(key, bitmap, extras, size).
package memory

import android.graphics.Bitmap
import app.image.ExtrasKey

interface EvictedImageStore {
    fun store(key: ExtrasKey, bitmap: Bitmap, extras: Map<String, String>, size: Int)
}
