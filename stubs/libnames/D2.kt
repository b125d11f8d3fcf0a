// Library names layer: R8's names in package D2 = androidx.navigation.
// NavController.l(nav, route, options, mask) -> nav.navigate(route, options, null).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package D2

import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/** `NavController.l(nav, route, options, mask)` = `NavController.navigate$default(route, navOptions, navigatorExtras)`. */
fun NavController.Companion.l(nav: NavController, route: String, options: NavOptions?, mask: Int) =
    nav.navigate(route, if (mask and 2 != 0) null else options, null)

/** `Q_2(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)` = `NavOptions(...)`. */
fun Q_2(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean, enterAnim: Int, exitAnim: Int) =
    NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim, -1, -1)

val NavOptionsBuilder.e: Boolean get() = build().shouldPopUpToSaveState()
val NavOptionsBuilder.a: NavOptions get() = build()

/** NavArgumentBuilder: `.a` its argument builder. */
val NavArgumentBuilder.a: NavArgumentBuilder get() = this

// NavController internals used by the inlined popBackStack(route) of app/checkout/PopToCartCoroutine.kt.
private fun NavController.member(name: String): java.lang.reflect.Method =
    NavController::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }

/** `.g` backQueue, `.c(...)` executePopOperations, `.b()` dispatchOnDestinationChanged. */
val NavController.g: ArrayDeque<NavBackStackEntry>
    get() = NavController::class.java.getDeclaredField("backQueue").apply { isAccessible = true }.get(this) as ArrayDeque<NavBackStackEntry>
fun NavController.c(navigators: List<*>, destination: NavDestination, inclusive: Boolean, saveState: Boolean): Boolean =
    member("executePopOperations").invoke(this, navigators, destination, inclusive, saveState) as Boolean
fun NavController.b(): Boolean = member("dispatchOnDestinationChanged").invoke(this) as Boolean
val NavArgument.a: NavType<Any?> get() = type as NavType<Any?>

/** `D2.c0_2(kind, cameraX)`: CameraX init step as an AsyncFunction: the future of CameraX's init ([target] a y.r_2). */
class c0_2(@JvmField val kind: Int, @JvmField val target: Any?) : D.a_2 {
    override fun apply(input: Any?): x4.a_2 = (target as? y.r_2)?.f ?: D.i.c(null)
}
