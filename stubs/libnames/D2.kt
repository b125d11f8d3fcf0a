// Library names layer: R8's names in package D2 = androidx.navigation (NavHostController is merged into N_2).
// Java: D2.N_2 -> androidx.navigation.NavHostController (navController.D -> getCurrentBackStackEntryFlow());
// D2.N_2.l(nav, route, options, mask) -> nav.navigate(route, options, null); D2.NavBackStackEntry / D2.m_2 ->
// androidx.navigation.NavBackStackEntry (.L -> getDestination()); D2.NavDestination -> androidx.navigation.NavDestination
// (.Q -> getRoute()); D2.d0_2 -> androidx.navigation.Navigator.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package D2

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

typealias N_2 = NavController
typealias m_2 = NavBackStackEntry
typealias h_2 = NavArgument
typealias i = NavArgumentBuilder
typealias S_2 = NavOptionsBuilder

/** `N_2.l(nav, route, options, mask)` = `NavController.navigate$default(route, navOptions, navigatorExtras)`. */
fun NavController.Companion.l(nav: NavController, route: String, options: NavOptions?, mask: Int) =
    nav.navigate(route, if (mask and 2 != 0) null else options, null)

/** `nav.l(route)` = `NavController.navigate(route)`. */
fun NavController.l(route: String) = navigate(route)

/** `Q_2(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim)` = `NavOptions(...)`. */
fun Q_2(singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean, enterAnim: Int, exitAnim: Int) =
    NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim, -1, -1)

var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
val NavOptionsBuilder.c: Boolean get() = restoreState
val NavOptionsBuilder.d: Int get() = popUpToId
val NavOptionsBuilder.e: Boolean get() = build().shouldPopUpToSaveState()
val NavOptionsBuilder.a: NavOptions get() = build()
val NavOptions.a: Int get() = enterAnim
val NavOptions.b: Int get() = exitAnim

/** `D2.a0_2.c_3` = `NavType.LongType`. */
object a0_2 {
    @JvmField val c_3: NavType<Long> = NavType.LongType
}

/** NavArgumentBuilder: `.a` its argument builder, `.M` the type. */
val NavArgumentBuilder.a: NavArgumentBuilder get() = this
var NavArgumentBuilder.M: NavType<*>
    get() = type
    set(value) { type = value }

// NavController internals used by the inlined popBackStack(route) of app/checkout/PopToCartCoroutine.kt.
private fun NavController.member(name: String): java.lang.reflect.Method =
    NavController::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }

/** `.g` backQueue, `.v` navigatorProvider, `.c(...)` executePopOperations, `.b()` dispatchOnDestinationChanged. */
val NavController.g: ArrayDeque<NavBackStackEntry>
    get() = NavController::class.java.getDeclaredField("backQueue").apply { isAccessible = true }.get(this) as ArrayDeque<NavBackStackEntry>
val NavController.v: NavigatorProvider get() = navigatorProvider
fun NavController.c(navigators: List<*>, destination: NavDestination, inclusive: Boolean, saveState: Boolean): Boolean =
    member("executePopOperations").invoke(this, navigators, destination, inclusive, saveState) as Boolean
fun NavController.b(): Boolean = member("dispatchOnDestinationChanged").invoke(this) as Boolean
fun ArrayDeque<*>.c(): Int = size
fun NavigatorProvider.b(name: String): Navigator<*> = getNavigator<Navigator<*>>(name)

val NavBackStackEntry.L: NavDestination get() = destination
fun NavBackStackEntry.a(): Bundle? = arguments
val NavDestination.Q: String? get() = route
val NavDestination.K: String get() = navigatorName
val NavDestination.O: Map<String, NavArgument> get() = arguments
fun NavDestination.k(route: String): NavDestination.DeepLinkMatch? = matchRoute(route)
val NavDestination.DeepLinkMatch.K: NavDestination get() = destination
val NavDestination.DeepLinkMatch.L: Bundle? get() = matchingArgs
val NavArgument.a: NavType<Any?> get() = type as NavType<Any?>
fun NavType<Any?>.a(key: String, bundle: Bundle): Any? = get(bundle, key)
fun NavType<Any?>.f(value: Any?, other: Any?): Boolean = valueEquals(value, other)

/** `D2.c0_2(kind, cameraX)`: CameraX init step as an AsyncFunction: the future of CameraX's init ([target] a y.r_2). */
class c0_2(@JvmField val kind: Int, @JvmField val target: Any?) : D.a_2 {
    override fun apply(input: Any?): x4.a_2 = (target as? y.r_2)?.f ?: D.i.c(null)
}
