// The nearby-shops block's names for the states of app.home.ItemsState.
package app.home.ui

import app.home.ItemsState

typealias NearbyLoading = ItemsState.Loading
typealias NearbyHidden = ItemsState.Empty
typealias NearbyError = ItemsState.Error
typealias LocationDisabled = ItemsState.FormUi
typealias PermissionNeeded = ItemsState.PermissionDenied
