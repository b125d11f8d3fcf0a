// The view-model factory that screens create with the container alone: the view model asked for, made by
// ViewModelFactory.java's kind for it (11 CatalogViewModel, 12 ShopListViewModel, 13 ProfileViewModel).
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.AppContainer
import app.seller.CatalogViewModel
import app.seller.ShopListViewModel

fun ViewModelFactory(container: AppContainer): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelFactory(container, when (modelClass) {
        CatalogViewModel::class.java -> 11
        ShopListViewModel::class.java -> 12
        else -> 13
    }).create(modelClass) as T
}
