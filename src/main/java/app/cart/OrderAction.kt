// The order screen's "buy again" (MarketScreenLambda kind 13) under the name that caller uses:
// ActionRunner's kind 8 (the reorder, its text, then the cart), same arguments in the same order.
package app.cart

typealias OrderAction = app.checkout.ActionRunner
