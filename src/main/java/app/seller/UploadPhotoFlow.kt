/*
 * Uploads one photo. On success it appends the returned URL to the form's images; on failure it
 * emits the error as an ApiException event.
 */
package app.seller

import android.content.Context
import android.net.Uri
import app.cart.ui.toApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.safeCall

internal class UploadPhotoFlow(
    private val viewModel: ProductFormViewModel,
    private val context: Context,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored.
     */
    constructor(viewModel: ProductFormViewModel, context: Context, uri: Uri, continuation: Continuation<*>?) : this(viewModel, context, uri)

    /**
     * Lets an instance be passed as a coroutine block; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        safeCall { UploadPhotoCall(viewModel, context, uri).invoke() }
            .onSuccess { u -> viewModel.updateState { f -> f.copy(images = f.images + u.url) } }
            .onFailure { viewModel.events.emit(it.toApiException()) }
        // Runs after both the success and failure paths, so each call lowers the uploading count
        // by one.
        viewModel.uiState.value = viewModel.uiState.value.copy(uploading = (viewModel.uiState.value.uploading - 1))
    }
}
