package app.seller

/**
 * Loads the signed-in seller's shop.
 */
suspend fun loadSellerShop(viewModel: EditViewModel) = viewModel.repository.api.sellerShop()
