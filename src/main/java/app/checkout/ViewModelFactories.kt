// The view-model factory that screens create with the container alone: it builds the requested view model
// from the container.
package app.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.AppContainer

fun ViewModelFactory(container: AppContainer): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(AppContainer::class.java).newInstance(container)
}
