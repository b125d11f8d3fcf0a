package app.catalog

/**
 * The catalog's category tree under the name the catalog's body (app.chat.ui.ScreenContent kind 1) gives it: the
 * first commit's category view model, ViewModelFactory.java's kind 2.
 */
typealias CatalogViewModel = app.market.ui.ShopViewModel
