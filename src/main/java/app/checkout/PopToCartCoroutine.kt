package app.checkout

import D2.*
import android.util.Log
import app.chat.ui.AppRouter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Pops the back stack down to the "cart" destination (kept), then calls navigateToOrder.
fun popToCart(viewModel: AppRouter, routeId: Long) {
    val backStack = viewModel.nav
    val destination = backStack.g
    var popped = false
    if (!destination.isEmpty()) {
        val list = ArrayList<Any?>()
        // Walks backwards from index destination.c(), so the cart entry nearest the top wins.
        val iterator = destination.listIterator(destination.c())
        var found: Any? = null
        while (iterator.hasPrevious()) {
            val candidate = iterator.previous()
            val entry = candidate as D2.m_2
            val dest = entry.L
            val args = entry.a()
            // A direct "cart" route matches at once. Otherwise the entry must equal the
            // destination resolved for "cart", and every default argument key must be present with
            // an equal value.
            val isCart = if (dest.Q == "cart") {
                true
            } else {
                val cartDest = dest.k("cart")
                (dest == cartDest?.K) && run {
                    val defArgs = cartDest!!.L
                    // When either argument bundle is null the entry never counts as cart, even if
                    // the destinations are equal.
                    if (args != null && defArgs != null) {
                        var matches = true
                        for (key in defArgs.keySet()) {
                            if (!args.containsKey(key)) {
                                matches = false
                                break
                            }
                            val type = (cartDest.K.O.get(key) as D2.h_2?)?.a
                            val defaultValue = type?.a(key, defArgs)
                            val value = type?.a(key, args)
                            if (type != null && !type.f(defaultValue, value)) {
                                matches = false
                                break
                            }
                        }
                        matches
                    } else {
                        false
                    }
                }
            }
            if (isCart) {
                found = candidate
                break
            }
            // Only entries above the cart are collected, since the loop breaks before adding the
            // match.
            list.add(backStack.v.b(entry.L.K))
        }
        val targetEntry = found as D2.m_2?
        val target = targetEntry?.L
        // If no cart entry exists nothing is popped, and only the log line records it. An empty
        // back stack skips the search entirely.
        if (target != null) {
            popped = backStack.c(list, target, false, false)
        } else {
            Log.i(
                "NavController",
                "Ignoring popBackStack to route cart as it was not found on the current back stack"
            )
            popped = false
        }
    }
    // backStack.b() runs only after a successful pop. navigateToOrder is always called, even when
    // the cart was not found.
    if (popped) backStack.b()
    viewModel.navigateToOrder(routeId, true)
}

/** The pop to the cart as the coroutine body that the order-placed handler launches (`PopToCartCoroutine(router, id, null)`). */
class PopToCartCoroutine(private val router: AppRouter, private val orderId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = popToCart(router, orderId)
}
