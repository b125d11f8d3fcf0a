/*
 * Uploads an image through ImageUploadJob and stores the returned URL as the banner or the logo in
 * the view model's state. Failures go to saveEvents. The uploading flag is cleared afterwards in
 * either case.
 */
package app.seller

import android.content.Context
import android.net.Uri
import app.cart.ui.toApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.safeCall

/**
 * 画像登録ジョブ。
 * 成功時は結果の URL を [isCover] に応じてカバーかロゴへ反映し、失敗時は
 * [EditViewModel.saveEvents] へ [toApiException] 変換値を送信する。最後に `uploading` を落とす。
 */
internal class FormSubmitJob(
    private val viewModel: EditViewModel,
    private val context: Context,
    private val uri: Uri,
    private val isCover: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form a launch site builds, with the continuation slot of a coroutine body. */
    constructor(viewModel: EditViewModel, context: Context, uri: Uri, isCover: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(viewModel, context, uri, isCover)

    /**
     * Lets the job be passed as a launch body; the scope goes unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        safeCall { ImageUploadJob(viewModel, context, uri)() }
            .onSuccess { url ->
                uiState.value = if (isCover) {
                    uiState.value.copy(bannerUrl = url)
                } else {
                    uiState.value.copy(logoUrl = url)
                }
            }
            .onFailure { viewModel.saveEvents.emit(it.toApiException()) }
        // Runs after both outcomes and reads uiState.value afresh, so the URL just written is kept
        // while uploading becomes false.
        uiState.value = uiState.value.copy(uploading = false)
    }
}
