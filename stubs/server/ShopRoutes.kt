/*
 * API stand-in (not part of the app): the public shop page, its reviews, following shops and the
 * admin's promotion of a shop (the shops near a place are in HomeRoutes.kt).
 */
package stubs.server

import java.time.LocalDate
import tm.market.data.Ok
import tm.market.data.PromoteBody
import tm.market.data.PromoteResult
import tm.market.data.PublicShop
import tm.market.data.ShopReviewPage

private const val REVIEW_PAGE = 20

fun Router.shopRoutes() {
    get("api/v1/shops/{id}") { reply(state.publicShop(activeShop(), userOrNull?.user?.id)) }

    get("api/v1/shops/{id}/reviews") {
        val shopId = activeShop().shop.id
        val all = state.reviews.filter { it.shopId == shopId }.map { it.review }.sortedByDescending { it.id }
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        reply(ShopReviewPage(
            all.drop((page - 1) * REVIEW_PAGE).take(REVIEW_PAGE), page, all.size,
            if (all.isEmpty()) 0.0 else all.map { it.rating }.average(),
            (5 downTo 1).map { stars -> all.count { it.rating == stars } },
        ))
    }

    put("api/v1/shops/{id}/follow") {
        val me = user().user.id
        state.follows.getOrPut(me) { mutableListOf() }.apply { val id = activeShop().shop.id; if (id !in this) add(id) }
        reply(Ok())
    }

    delete("api/v1/shops/{id}/follow") {
        state.follows[user().user.id]?.remove(id())
        reply(Ok())
    }

    get("api/v1/following") {
        val ids = state.follows[user().user.id].orEmpty()
        reply(ids.mapNotNull { state.shop(it) }.map(state::shopCard))
    }

    post("api/v1/admin/shops/{id}/promote") {
        if (user().user.role != "admin") throw HttpError(403, "forbidden")
        val days = body<PromoteBody>().days
        if (days <= 0) throw HttpError(400, "validation")
        val shop = activeShop()
        val until = LocalDate.now().plusDays(days.toLong()).toString()
        state.shops[state.shops.indexOf(shop)] = shop.copy(promoted = true)
        state.promotedUntil[shop.shop.id] = until
        reply(PromoteResult(shop.shop.id, until))
    }
    /** A product's promotion, as the shop's; 0 days ends a running one (the app's "stop" choice). */
    post("api/v1/admin/products/{id}/promote") {
        if (user().user.role != "admin") throw HttpError(403, "forbidden")
        val days = body<PromoteBody>().days
        if (days < 0) throw HttpError(400, "validation")
        val product = state.product(id())?.takeIf { it.status == "active" } ?: throw HttpError(404, "product_not_found")
        if (days == 0) state.productPromotedUntil -= product.id
        else state.productPromotedUntil[product.id] = LocalDate.now().plusDays(days.toLong()).toString()
        reply(PromoteResult(product.id, state.productPromotedUntil[product.id]))
    }
}

private fun Call.activeShop(): ShopRecord =
    state.shop(id())?.takeIf { it.shop.status == "active" } ?: throw HttpError(404, "shop_not_found")

fun State.publicShop(r: ShopRecord, userId: Long?): PublicShop {
    val s = r.shop
    return PublicShop(
        id = s.id, name = s.name, description = s.description, logo = s.logo, banner = s.banner, city = s.city,
        address = s.address, workingHours = s.workingHours, kind = s.kind, kinds = s.kinds, phone = s.phone,
        verified = s.verified, rating = s.rating, ratingCount = s.ratingCount,
        isFollowing = userId != null && follows[userId].orEmpty().contains(s.id),
        followers = follows.values.count { s.id in it }, productCount = shopCard(r).productCount,
        promotedUntil = promotedUntil[s.id], lat = s.lat, lng = s.lng,
    )
}

