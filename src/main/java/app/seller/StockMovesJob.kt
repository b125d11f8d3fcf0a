/*
 * Fetches the stock move history from the profile view model's repository api.
 */
package app.seller

/** 在庫移動履歴を取得するジョブ。 */
internal class StockMovesJob(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() = viewModel.repository.api.stockMoves()
}
