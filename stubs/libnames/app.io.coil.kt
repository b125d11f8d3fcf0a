@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: Coil's and okhttp's names as converters/MultiTypeConverter.kt (Coil's input mappers) reads them:
// FetchedData = okhttp's HttpUrl and its `data` = the URL's text (HttpUrlMapper); UriUtils.isRemote = Coil's own
// isAssetUri (internal to coil-base), which the file mapper checks first.
package app.io

import android.net.Uri

typealias FetchedData = okhttp3.HttpUrl

val okhttp3.HttpUrl.data: String get() = toString()

object UriUtils {
    fun isRemote(uri: Uri): Boolean = coil.util.isAssetUri(uri)
}
