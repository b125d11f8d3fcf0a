/*
 * Builds one view model type per factory, chosen by the fixed kind. Kinds 0 and 1 pass the
 * container and a Long taken from context. Any other kind builds a HomeViewModel from the
 * container's API, its cache file and private preferences opened through context.
 */
package app.seller

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.HomeViewModel
import app.network.AppContainer

/**
 * Creates view models that need [AppContainer] and one extra argument.
 */
class ViewModelFactory(
    private val container: AppContainer,
    private val context: Any?,
    private val kind: Int,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so kind alone decides the returned type.
        return when (kind) {
            0 -> ProductFormViewModel(
                container,
                context as Long?,
            ) as T

            // Unlike kind 0, context must be a non-null Long here, or the cast throws.
            1 -> ReportViewModel(
                container,
                context as Long,
            ) as T

            else -> HomeViewModel(
                container.api,
                container::homeCacheFile,
                (context as Context).getSharedPreferences("tm_home", Context.MODE_PRIVATE),
            ) as T
        }
    }
}
