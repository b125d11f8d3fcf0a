// Library names layer: owners.CacheOwner = Coil's RealStrongMemoryCache (internal to coil-base), known by the one
// member app/image/ImageListAdapter.java reads: the weak cache its evicted pictures go to.
package owners

import memory.EvictedImageStore

class CacheOwner(@JvmField val evictedStore: EvictedImageStore)
