// Library names layer: cache.SizedCache = androidx.collection's LruCache as R8 left it in Coil's strong memory cache
// (app/image/ImageListAdapter.java): entryRemoved without its unused `evicted` flag is `onEntryRemoved`.
package cache

import androidx.collection.LruCache

abstract class SizedCache(maxSize: Int) : LruCache<Any, Any>(maxSize) {
    abstract fun onEntryRemoved(key: Any, oldValue: Any, newValue: Any?)

    override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) =
        onEntryRemoved(key, oldValue, newValue)
}
