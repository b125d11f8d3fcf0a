package app.chat.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.AppContainer
import app.productdetail.DetailViewModel
import app.productdetail.ProductDetailViewModel

/**
 * The factory as the product screens call it, with the id as [key]: the view model asked for, made by
 * ViewModelFactory.java's kind for it (1 SimpleProductViewModel, 2 ProductDetailViewModel, 3 DetailViewModel).
 */
fun ViewModelFactory(container: AppContainer, key: Long): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewModelFactory(container, key, when (modelClass) {
        ProductDetailViewModel::class.java -> 2
        DetailViewModel::class.java -> 3
        else -> 1
    }).create(modelClass) as T
}
