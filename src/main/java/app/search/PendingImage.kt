package app.search

import androidx.compose.runtime.mutableIntStateOf

/**
 * The query image handed from the picker (SaveQueryImageJob) to the photo-search screen
 * (SearchViewModel.runImageSearch); version counts the images handed over.
 */
object PendingImage {
    @Volatile var bytes: ByteArray? = null
    val version = mutableIntStateOf(0)
}

/** Reads the whole content at [uri]; null when it can't be opened or read. */
class LoadImageBytesCall(private val context: android.content.Context, private val uri: android.net.Uri) {
    fun invoke(): ByteArray? = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
}
