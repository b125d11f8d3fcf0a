/*
 * Uploads one picked photo for a review and passes its URL to a callback. imageUploadCoroutine
 * runs uploadReviewImageCoroutine inside safeCall. ImageUploadCoroutine wraps that call as a
 * launchable suspend body and ignores its scope.
 */
package app.login

import android.content.Context
import android.net.Uri

import app.chat.ui.UploadCallback

import tm.market.data.safeCall
import kotlinx.coroutines.CoroutineScope

suspend fun imageUploadCoroutine(
    onUploaded: UploadCallback,
    viewModel: OrderViewModel,
    context: Context,
    uri: Uri,
) {
    val result =
        safeCall {
            uploadReviewImageCoroutine(
                viewModel,
                context,
                uri,
            )
        }
    // A failure reported by safeCall becomes a null URL here, so onUploaded receives either the
    // uploaded URL or null.
    val url = result.getOrNull()
    onUploaded(url)
}

/** The upload as the coroutine body that the review's photo picker launches (`ImageUploadCoroutine(cb, vm, ctx, uri)`). */
class ImageUploadCoroutine(
    private val onUploaded: UploadCallback,
    private val viewModel: OrderViewModel,
    private val context: Context,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = imageUploadCoroutine(onUploaded, viewModel, context, uri)
}
