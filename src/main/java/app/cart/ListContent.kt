// The list bodies of MarketScreenLambda, kind 2 the cart's rows and kind 3 the catalog's categories, under the name it
// imports: CartListBuilder's modes 0 and 1 (the same (first, second, third, fourth, mode) form and catalog constructor).
package app.cart

typealias ListContent = app.checkout.CartListBuilder
