// The cart's view model under the name the cart bodies of MarketScreenLambda (kinds 1 and 2) import.
package app.cart

typealias CartViewModel = app.checkout.CartViewModel
