package app.home

/**
 * What the nearby-shops block shows: the shops ([ItemsOk]), loading, nothing found, a failure, the
 * location switched off ([FormUi]) or the permission missing. The block's own names for the states
 * are in app.home.ui (NearbyLoading ...).
 */
sealed interface ItemsState {
    object Loading : ItemsState
    object Empty : ItemsState
    object Error : ItemsState
    object FormUi : ItemsState
    object PermissionDenied : ItemsState
}

typealias ProductViewModel = ItemsState
