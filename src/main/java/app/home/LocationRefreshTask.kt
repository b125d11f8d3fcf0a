/*
 * Runs loadNearby in the view model's scope, and the finally block clears isLoading even when
 * loading throws or is cancelled.
 */
package app.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun NearbyViewModel.refreshLocation(context: Context) {
    viewModelScope.launch {
        try {
            loadNearby(context)
        } finally {
            isLoading = false
        }
    }
}
