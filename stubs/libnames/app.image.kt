// Library names layer: app.image.GridSpan = Coil's RealStrongMemoryCache.InternalValue (internal to coil-base) under
// the names app/image/ImageListAdapter.java reads: row = the bitmap, column = its extras, span = its size in bytes.
package app.image

import android.graphics.Bitmap

class GridSpan(@JvmField val row: Bitmap, @JvmField val column: Map<String, String>, @JvmField val span: Int)
