package app.shop

import androidx.lifecycle.ViewModel
import app.network.AppContainer

/**
 * The view model that the first commit's view-model factory (`app/checkout/ViewModelFactory.java`, kind 16 and any
 * unknown kind) builds from the container alone; no file reads anything from it beyond that.
 */
class ShopDetailViewModel(val container: AppContainer) : ViewModel()
