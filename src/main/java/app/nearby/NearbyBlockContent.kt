// The nearby-shops and recently-viewed blocks of the home feed under the names the feed's rows use.
package app.nearby

typealias NearbyBlockContent = app.home.LazyItemContent
/** The feed rows' handle on the home view model (the region-empty note resets the region). */
typealias NearbyActions = app.home.HomeViewModel
