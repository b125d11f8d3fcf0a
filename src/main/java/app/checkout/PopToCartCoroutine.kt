/*
 * Finds the topmost back-stack entry whose destination is the cart, collects the navigators of
 * every entry above it, and passes them with the cart destination to backStack.c. backStack.b()
 * follows only when that call returns true. navigateToOrder(routeId, true) then runs in every
 * case, including an empty stack or a missing cart entry. PopToCartCoroutine runs the same call as
 * a suspending lambda body.
 */
package app.checkout

import D2.*
import android.util.Log
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import app.chat.ui.AppRouter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Pops the back stack down to the "cart" destination (kept), then calls navigateToOrder.
fun popToCart(viewModel: AppRouter, routeId: Long) {
    val backStack = viewModel.nav
    val destination = backStack.g
    var popped = false
    // With an empty list, popped stays false and only navigateToOrder runs.
    if (!destination.isEmpty()) {
        val list = ArrayList<Any?>()
        // Walks backwards from index destination.size, so the cart entry nearest the top wins.
        val iterator = destination.listIterator(destination.size)
        var found: Any? = null
        while (iterator.hasPrevious()) {
            val candidate = iterator.previous()
            val entry = candidate as NavBackStackEntry
            val dest = entry.destination
            val args = entry.arguments
            // An entry counts as the cart when its route is exactly "cart", or when
            // matchRoute("cart") matches this same destination and all of its argument values
            // agree.
            val isCart = if (dest.route == "cart") {
                true
            } else {
                val cartDest = dest.matchRoute("cart")
                (dest == cartDest?.destination) && run {
                    val defArgs = cartDest!!.matchingArgs
                    // If either the entry's arguments or the match's matchingArgs is null, the
                    // entry is not treated as the cart.
                    if (args != null && defArgs != null) {
                        var matches = true
                        // Every key in defArgs must be present in args. A key whose NavArgument
                        // yields no type counts as matching once present; otherwise both values
                        // must pass valueEquals.
                        for (key in defArgs.keySet()) {
                            if (!args.containsKey(key)) {
                                matches = false
                                break
                            }
                            val type = (cartDest.destination.arguments.get(key) as NavArgument?)?.a
                            val defaultValue = type?.get(defArgs, key)
                            val value = type?.get(args, key)
                            if (type != null && !type.valueEquals(defaultValue, value)) {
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
            // Navigators of entries above the cart are collected top down. For a stack of home,
            // cart, checkout, payment, the list gets payment's and then checkout's navigator, the
            // loop stops at cart, and cart becomes the target.
            list.add(backStack.navigatorProvider.getNavigator<Navigator<*>>(entry.destination.navigatorName))
        }
        val targetEntry = found as NavBackStackEntry?
        val target = targetEntry?.destination
        if (target != null) {
            // The cart destination is passed with false, false, and the returned flag decides
            // whether b() runs.
            popped = backStack.c(list, target, false, false)
        } else {
            // When no entry matches, the gathered list is dropped and only this log line is
            // written.
            Log.i(
                "NavController",
                "Ignoring popBackStack to route cart as it was not found on the current back stack"
            )
            popped = false
        }
    }
    if (popped) backStack.b()
    // Runs whether the pop happened or not.
    viewModel.navigateToOrder(routeId, true)
}

/** The pop to the cart as the coroutine body that the order-placed handler launches (`PopToCartCoroutine(router, id, null)`). */
class PopToCartCoroutine(private val router: AppRouter, private val orderId: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * orderId is passed as routeId to popToCart, which is an ordinary function, so the body runs
     * without suspending.
     */
    override suspend fun invoke(scope: CoroutineScope) = popToCart(router, orderId)
}
