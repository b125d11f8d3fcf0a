// The shop page's view model under the name the admin's promote callback gives it.
package promote

typealias PromoteViewModel = app.shop.ShopViewModel
