package app.chat.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.AppContainer
import app.productdetail.DetailViewModel
import app.productdetail.ProductDetailViewModel
import app.productdetail.SimpleProductViewModel

/**
 * The factory as the product screens call it, with the id as [key]: the view model asked for, of
 * ViewModelFactory.java's kinds 1-3 (that class stays excluded until its other kinds' view models build).
 */
fun ViewModelFactory(container: AppContainer, key: Long): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        ProductDetailViewModel::class.java -> ProductDetailViewModel(container, key)
        DetailViewModel::class.java -> DetailViewModel(container, key)
        else -> SimpleProductViewModel(container, key)
    } as T
}
