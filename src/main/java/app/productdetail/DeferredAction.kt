/*
 * Runs one deferred click or effect, chosen by mode. Modes 0 to 3 come from the four-argument
 * constructor and hold a ProductDetailViewModel and an AppRouter. In those modes the action either
 * hands a callback to the view model or sends the user to login, depending on enabled. The
 * three-argument constructor always sets mode 4, which reaches the else branch and sets the status
 * and navigation bar appearance on the window of the view's Activity. Each call returns Unit.
 */
package app.productdetail

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import app.cart.ui.SystemBarsController
import app.chat.ui.AppRouter
import app.chat.ui.NavCallback
import app.checkout.NavigationAction
import app.functions.Producer
import app.functions.Unit
import app.shared.IndexedCallback
import app.window.BarsControllerApi26
import app.window.BarsControllerApi30
import app.window.BarsControllerApi35
import app.window.BarsControllerLegacy

class DeferredAction : Producer<Any?> {
    /**
     * Holds the view model in modes 0 to 3 and the View in mode 4, and invoke casts it according
     * to mode.
     */
    val target: Any?
    val extra: Any?
    val enabled: Boolean
    val mode: Int

    constructor(view: View, dark: Boolean, route: String?) {
        mode = 4
        target = view
        enabled = dark
        extra = route
    }

    constructor(enabled: Boolean, vm: ProductDetailViewModel, router: AppRouter, mode: Int) {
        target = vm
        extra = router
        this.enabled = enabled
        this.mode = mode
    }

    /**
     * Modes 0 and 1 differ only in the number given to NavCallback, and modes 2 and 3 differ only
     * in the callback passed to addToCart. When enabled is false, all four modes just call
     * navigateToLogin.
     */
    override operator fun invoke(): Any? {
        when (mode) {
            0 -> {
                val vm = target as ProductDetailViewModel
                val router = extra as AppRouter
                if (enabled) {
                    vm.startChat(NavCallback(router, 1))
                } else {
                    router.navigateToLogin()
                }
                return Unit
            }

            1 -> {
                val vm = target as ProductDetailViewModel
                val router = extra as AppRouter
                if (enabled) {
                    vm.startChat(NavCallback(router, 2))
                } else {
                    router.navigateToLogin()
                }
                return Unit
            }

            2 -> {
                val vm = target as ProductDetailViewModel
                val router = extra as AppRouter
                if (enabled) {
                    vm.addToCart(IndexedCallback(11))
                } else {
                    router.navigateToLogin()
                }
                return Unit
            }

            3 -> {
                val vm = target as ProductDetailViewModel
                val router = extra as AppRouter
                if (enabled) {
                    vm.addToCart(NavigationAction(router, 3))
                } else {
                    router.navigateToLogin()
                }
                return Unit
            }

            else -> {
                val v = target as View
                // The route is null until the back stack has a destination.
                val route = extra as String?
                val c: Context? = v.context
                // A context that is not itself an Activity skips the bar update entirely.
                val activity: Activity? = if (c is Activity) c else null
                if (activity != null) {
                    val w: Window? = activity.window
                    if (w != null) {
                        // Pick the system bar controller for the running API level
                        val sdk = Build.VERSION.SDK_INT
                        val ctrl: SystemBarsController = if (sdk >= 35) {
                            BarsControllerApi35(w)
                        } else if (sdk >= 30) {
                            BarsControllerApi30(w)
                        } else if (sdk >= 26) {
                            BarsControllerApi26(w)
                        } else {
                            BarsControllerLegacy(w)
                        }
                        // Status bar icons are light only when enabled is false and the route is
                        // not home, and a null route counts as not home. Example: enabled false
                        // with route home passes false here and true below. Enabled true passes
                        // false to both. Enabled false with a null route passes true to both.
                        ctrl.setAppearanceLightStatusBars(!enabled && route != "home")
                        ctrl.setAppearanceLightNavigationBars(!enabled)
                    }
                }
                return Unit
            }
        }
    }
}
