/*
 * Suspending wrapper that requests the report export link for one shop and date.
 */
package app.seller

class ReportExportCoroutine(
    private val viewModel: ShopListViewModel,
    private val shopId: String,
    private val date: String,
) {
    suspend fun export() = viewModel.repository.api.reportExportLink(shopId, date)
}
