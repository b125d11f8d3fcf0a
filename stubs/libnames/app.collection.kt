// Library names layer: GrowableArray = androidx.compose.runtime.collection.MutableVector, made over a given array.
package app.collection

import androidx.compose.runtime.collection.MutableVector
import libnames.mutableVectorOf

typealias GrowableArray<T> = MutableVector<T>

fun <T> GrowableArray(content: Array<T?>): MutableVector<T> = mutableVectorOf(content)
