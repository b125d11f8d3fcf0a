// The product listing's view model and state under the names ScreenContent's listing body (kind 2) uses:
// they are the search area's ProductsViewModel and ListState; loadState is the list's state as a load state.
package app.listing

import app.dice.ErrorResult
import app.dice.LoadState
import app.dice.LoadedState
import app.dice.LoadingState
import app.search.ListState
import app.search.ProductsViewModel

typealias ListingViewModel = ProductsViewModel
typealias ListingState = ListState

/** Loading while the first page loads, the error when nothing is shown, else the loaded items. */
val ListState.loadState: LoadState
    get() = when {
        loading -> LoadingState
        error != null && items.isEmpty() -> ErrorResult(error)
        else -> LoadedState(items)
    }

/** The notifications' view model under the name MarketLambda's notification list (case 6) casts its handler to. */
typealias ListingHandler = app.notifications.NotificationsViewModel
