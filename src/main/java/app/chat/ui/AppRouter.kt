package app.chat.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import tm.market.data.Category
import tm.market.data.ChatThread
import tm.market.data.OrderItem

/**
 * The app's navigation: wraps the nav controller with one member per destination of the route
 * table. Screens also know it as Navigator and AppNavigator.
 */
class AppRouter(@JvmField val nav: NavHostController) {
    val controller: NavHostController get() = nav

    /** Opens [route]; before the nav host has set its graph (a link that starts the app), once it has. */
    fun navigate(route: String) {
        if (nav.currentBackStackEntry != null) return nav.navigate(route)
        nav.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
                controller.removeOnDestinationChangedListener(this)
                Handler(Looper.getMainLooper()).post { controller.navigate(route) }
            }
        })
    }

    /** Opens a bottom-bar destination: pops to the start, keeping each tab's state. */
    fun selectTab(route: String) = nav.navigate(route) {
        popUpTo(nav.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }

    fun navigateTo(route: String) = selectTab(route)

    fun back() {
        nav.popBackStack()
    }

    fun navigateBack() = back()
    fun goBack() = back()
    fun closeScreen() = back()

    fun navigateToLogin() = navigate("login")
    fun login() = navigateToLogin()
    fun openLogin() = navigateToLogin()
    fun checkout() = navigate("checkout")

    fun navigateToProduct(id: Long) = navigate("product/$id")
    fun product(id: Long) = navigateToProduct(id)
    fun openProduct(id: Long) = navigateToProduct(id)
    fun openOrderItem(item: OrderItem) = navigateToProduct(item.productId)

    fun navigateToShop(id: Long) = navigate("shop/$id")
    fun openShop(id: Long) = navigateToShop(id)
    fun shop(thread: ChatThread) = navigateToShop(thread.shopId)

    fun navigateToChat(id: Long) = navigate("chat/$id")

    fun navigateToOrder(id: Long, placed: Boolean = false) = navigate("order/$id?placed=$placed")
    fun openOrder(id: Long) = navigateToOrder(id)

    /** The product list; absent filters stay out of the route. */
    fun navigateToList(
        title: String? = null,
        @Suppress("UNUSED_PARAMETER") tag: String? = null,
        q: String? = null,
        sort: String? = null,
        loc: String? = null,
        categoryName: String? = null,
        categoryId: Long? = null,
        query: String? = null,
        shop: Long? = null,
        discount: Boolean = false,
    ) {
        val args = listOf(
            "title" to (title ?: categoryName), "category" to categoryId, "q" to (q ?: query),
            "shop" to shop, "discount" to discount.takeIf { it }, "sort" to sort, "region" to loc,
        ).filter { it.second != null }
        navigate("list" + args.joinToString("&", "?") { "${it.first}=${Uri.encode(it.second.toString())}" })
    }

    fun openCategory(category: Category) = navigateToList(title = category.name, categoryId = category.id)

    fun openSearch() = navigate("search")
    fun openFavorites() = navigate("favorites")
    fun openOrders() = navigate("orders")
    fun openNotifications() = navigate("notifications")
    fun openAddresses() = navigate("checkout")
    fun openAbout() = navigate("settings")
    fun openAdmin() = navigate("admin/sms")

    fun sellerHome() = navigate("seller")
    fun openMyStore() = sellerHome()
    fun sellerOrders(@Suppress("UNUSED_PARAMETER") status: Int) = sellerHome()
    fun sellerCreate() = navigate("seller/create")
    fun openBecomeSeller() = sellerCreate()
    fun sellerShopEdit() = navigate("seller/shop-edit")
    fun storeSettings() = sellerShopEdit()
    fun sellerReport() = navigate("seller/report")
    fun sellerMoves() = navigate("seller/moves")
    fun sellerFeedback() = navigate("seller/feedback")

    /** The product form; a null id opens an empty form for a new product. */
    fun navigateToSellerProduct(id: Long?) = navigate("seller/product/${id ?: 0}")
    fun productForm(id: Long?) = navigateToSellerProduct(id)
    fun openAddProduct() = navigateToSellerProduct(null)

    /** The stock move form of [kind] ("offline_sale", "purchase", "writeoff" ...), optionally for one product. */
    fun navigateToSellerMove(kind: String, productId: Long?) =
        navigate("seller/move/$kind" + (productId?.let { "?product=$it" } ?: ""))

    fun openStockForm(kind: String, productId: Long?) = navigateToSellerMove(kind, productId)

    /**
     * Opens a link of a banner, a notification or an app link: "product:ID", "shop:ID", "chat:ID",
     * "order:ID", "category:ID", "search:TEXT", a web address, or a route of the app.
     */
    fun handleDeepLink(link: String?, title: String) {
        if (link.isNullOrBlank()) return
        val value = link.substringAfter(':')
        when (link.substringBefore(':')) {
            "product" -> value.toLongOrNull()?.let(::navigateToProduct)
            "shop" -> value.toLongOrNull()?.let(::navigateToShop)
            "chat" -> value.toLongOrNull()?.let(::navigateToChat)
            "order" -> value.toLongOrNull()?.let { navigateToOrder(it) }
            "category" -> navigateToList(title = title, categoryId = value.toLongOrNull())
            "search" -> navigateToList(title = title, q = value)
            "http", "https" -> nav.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            else -> if (nav.graph.findNode(link) != null) navigate(link)
        }
    }
}

typealias Navigator = AppRouter
