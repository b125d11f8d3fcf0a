/*
 * Looks up a barcode through SellerBarcodeJob inside safeCall. On success it selects the hit's
 * product and variant on the ReportViewModel. On failure it emits a text built by messageFor from
 * the error's code to the view model's messages flow.
 */
package app.seller

import app.cart.ui.toApiException
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * バーコード検索ジョブ。
 * 見つかれば商品とバリエーションを選択し、失敗時はエラーコードから作った文言を送信する。
 */
internal class BarcodeLookupJob(
    private val viewModel: ReportViewModel,
    private val code: String,
    private val messageFor: (String?) -> String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a trailing continuation argument and drops it, so the job is the same as one built
     * with the primary constructor.
     */
    constructor(viewModel: ReportViewModel, code: String, messageFor: (String?) -> String, continuation: Continuation<*>?) :
        this(viewModel, code, messageFor)

    /**
     * The scope is ignored; as a launch body it just calls the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // messageFor receives the code of the converted exception, which may be null.
        safeCall { SellerBarcodeJob(viewModel, code)() }
            .onSuccess { hit -> viewModel.selectProduct(hit.productId, hit.variantId) }
            .onFailure { viewModel.messages.emit(messageFor(it.toApiException().code)) }
    }
}
