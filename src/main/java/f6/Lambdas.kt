// R8's name f6.o_2 (missing from the first commit): the cart row's quantity callback, which
// app.checkout.CartItemCallback is (the same (view model, mode, item) form, mode 0 = set the quantity).
package f6

typealias o_2 = app.checkout.CartItemCallback
