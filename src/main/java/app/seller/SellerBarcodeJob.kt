/*
 * Fetches the barcode hit for a code from the view model's repository api; errors propagate to the
 * caller.
 */
package app.seller

import tm.market.data.BarcodeHit

/** バーコードから出品商品を検索するジョブ。 */
internal class SellerBarcodeJob(
    private val viewModel: ReportViewModel,
    private val code: String,
) {
    suspend operator fun invoke(): BarcodeHit = viewModel.repository.api.sellerBarcode(code)
}
