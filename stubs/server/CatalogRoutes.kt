/*
 * API stand-in (not part of the app): categories and the home feed.
 */
package stubs.server

import tm.market.data.Category
import tm.market.data.CategoryShort
import tm.market.data.HomeResponse
import tm.market.data.HomeSection
import tm.market.data.RegionStat

fun Router.catalogRoutes() {
    get("api/v1/categories") { reply(state.categories.map { state.counted(it) }) }

    /** Shops and products of the given region only (all without one); promoted shops first. */
    get("api/v1/home") {
        val region = query["region"]
        val shops = state.shops.filter { it.shop.status == "active" && (region == null || it.shop.region == region) }
        val ids = shops.map { it.shop.id }.toSet()
        val products = state.products.filter { it.status == "active" && it.shopId in ids }
        reply(
            HomeResponse(
                shops = shops.sortedByDescending { it.promoted }.map(state::shopCard),
                banners = state.banners,
                categories = state.categories.map { CategoryShort(it.id, it.slug, it.name, it.icon, it.kind) },
                sections = state.sections.map { s ->
                    HomeSection(s.key, s.title, s.products.mapNotNull { id -> products.firstOrNull { it.id == id } }.map { cardFor(it) })
                },
                freeDeliveryFrom = state.freeDeliveryFrom,
                regions = state.shops.mapNotNull { it.shop.region }.distinct().map { key ->
                    val inRegion = state.shops.filter { it.shop.region == key }.map { it.shop.id }
                    RegionStat(key, inRegion.size, state.products.count { it.shopId in inRegion })
                },
            )
        )
    }
}

/** The category with its active products counted, its subcategories' included. */
fun State.counted(c: Category): Category {
    val children = c.children.map { counted(it) }
    val own = products.count { it.categoryId == c.id && it.status == "active" }
    return c.copy(children = children, productCount = own + children.sumOf { it.productCount })
}
