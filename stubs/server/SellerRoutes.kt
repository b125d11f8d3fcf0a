/*
 * API stand-in (not part of the app): the seller's shop (open, read, edit, location), the seller's stats,
 * the ordered items of the shop with their status changes, photo and document uploads, the product editor's create,
 * update and delete, and the form profiles.
 */
package stubs.server

import tm.market.data.FormProfiles
import tm.market.data.LocationBody
import tm.market.data.Ok
import tm.market.data.ProductBody
import tm.market.data.SellerOrderItem
import tm.market.data.SellerProduct
import tm.market.data.SellerStats
import tm.market.data.Shop
import tm.market.data.ShopBody
import tm.market.data.ShopResponse
import tm.market.data.StatusBody
import tm.market.data.StatusResponse
import tm.market.data.UploadResponse
import tm.market.data.Variant

private val ITEM_STATUSES = listOf("new", "confirmed", "shipped", "delivered", "cancelled")

fun Router.sellerRoutes() {
    get("api/v1/seller/shop") { reply(ShopResponse(state.shopOf(user().user.id)?.shop)) }

    post("api/v1/seller/shop") {
        val account = user()
        if (state.shopOf(account.user.id) != null) throw HttpError(409, "shop_exists")
        val body = body<ShopBody>()
        val shop = Shop(
            id = (state.shops.maxOfOrNull { it.shop.id } ?: 0) + 1, name = validName(body.name), description = body.description,
            phone = body.phone ?: account.user.phone, city = body.city, address = body.address, region = body.region,
            status = "pending", kind = body.kind ?: "store", kinds = body.kinds.orEmpty(), website = body.website,
        )
        state.shops += ShopRecord(account.user.id, shop)
        val seller = account.copy(user = account.user.copy(role = "seller"))
        state.accounts[state.accounts.indexOf(account)] = seller
        reply(ShopResponse(shop, state.signIn(seller)))
    }

    put("api/v1/seller/shop") {
        val body = body<ShopBody>()
        reply(ShopResponse(updateShop { shop ->
            shop.copy(
                name = validName(body.name), description = body.description, phone = body.phone, city = body.city,
                logo = body.logoUrl, banner = body.bannerUrl, address = body.address, workingHours = body.workingHours,
                region = body.region, kind = body.kind ?: shop.kind, kinds = body.kinds ?: shop.kinds,
                website = body.website, documents = body.documents ?: shop.documents,
            )
        }))
    }

    put("api/v1/seller/shop/location") {
        val at = body<LocationBody>()
        if (at.lat !in -90.0..90.0 || at.lng !in -180.0..180.0) throw HttpError(400, "validation")
        reply(ShopResponse(updateShop { it.copy(lat = at.lat, lng = at.lng) }))
    }

    delete("api/v1/seller/shop/location") { reply(ShopResponse(updateShop { it.copy(lat = null, lng = null) })) }

    get("api/v1/seller/stats") {
        val shop = ownShop()
        val items = sellerItems(shop.id)
        val delivered = items.filter { it.status == "delivered" }
        val revenue = delivered.sumOf { it.price * it.qty }
        val commission = (revenue * shop.commissionPct / 100).toLong()
        val products = state.products.filter { it.shopId == shop.id }
        reply(
            SellerStats(
                newOrders = items.count { it.status == "new" },
                inProgress = items.count { it.status == "confirmed" || it.status == "shipped" },
                delivered = delivered.size, revenue = revenue, commission = commission, payout = revenue - commission,
                commissionPct = shop.commissionPct, activeProducts = products.count { it.status == "active" },
                onModeration = products.count { it.status == "pending" },
            )
        )
    }

    get("api/v1/seller/orders") {
        val shopId = ownShop().id
        val status = query["status"]
        reply(sellerItems(shopId).filter { status == null || it.status == status }.sortedByDescending { it.createdAt })
    }

    post("api/v1/seller/order-items/{id}/status") {
        val shopId = ownShop().id
        val itemId = id()
        val record = state.orders.firstOrNull { r -> r.order.items.any { it.id == itemId && it.shopId == shopId } }
            ?: throw HttpError(404, "not_found")
        val status = body<StatusBody>().status
        if (status !in ITEM_STATUSES) throw HttpError(400, "validation")
        // The order stands at the least advanced status of its items.
        val items = record.order.items.map { if (it.id == itemId) it.copy(status = status) else it }
        record.order = record.order.copy(items = items, status = items.map { it.status }.minBy { ITEM_STATUSES.indexOf(it) })
        state.notifyOrderStatus(record, items.first { it.id == itemId }, status)
        reply(StatusResponse(itemId, status, record.order.status))
    }

    post("api/v1/seller/uploads") {
        ownShop()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val bytes = filePart(exchange.requestBody.readBytes(), type.substringAfter("boundary=", "").trim('"'))
        if (bytes == null || bytes.isEmpty()) throw HttpError(400, "validation")
        state.uploads += String(bytes, Charsets.ISO_8859_1)
        reply(UploadResponse("http://" + exchange.requestHeaders.getFirst("Host") + "/uploads/" + state.uploads.size + ".jpg"))
    }

    post("api/v1/seller/products") {
        val shop = ownShop()
        val body = body<ProductBody>()
        val id = (state.products.maxOfOrNull { it.id } ?: 0) + 1
        state.products += ProductRecord(id, shop.id, body.categoryId, "", variants = emptyList(), status = "pending")
        reply(saveProduct(id, body))
    }

    put("api/v1/seller/products/{id}") {
        val p = ownProduct(id())
        reply(saveProduct(p.id, body()))
    }

    delete("api/v1/seller/products/{id}") {
        val p = ownProduct(id())
        state.products.remove(p)
        reply(Ok())
    }

    get("api/v1/form-profiles") { reply(FormProfiles(state.formProfiles)) }
}

private fun Call.ownShop() = state.shopOf(user().user.id)?.shop ?: throw HttpError(404, "not_found")

private fun Call.ownProduct(id: Long) = state.product(id)?.takeIf { it.shopId == ownShop().id } ?: throw HttpError(404, "product_not_found")

/** The items of shop [shopId] in the buyers' orders. */
private fun Call.sellerItems(shopId: Long) = state.orders.flatMap { r ->
    r.order.items.filter { it.shopId == shopId }.map {
        SellerOrderItem(it.id, r.order.id, it.productId, it.title, it.variantName, it.image, it.price, it.qty, it.status,
            r.order.recipientName, r.order.recipientPhone, r.order.city, r.order.address, r.order.comment, r.order.paymentMethod, r.order.createdAt,
            r.screenshotUrl, r.screenshotReceivedAt)
    }
}

private fun validName(name: String) = name.trim().takeIf { it.length >= 2 } ?: throw HttpError(400, "validation")

private fun Call.updateShop(change: (Shop) -> Shop): Shop {
    val i = state.shops.indexOfFirst { it.ownerId == user().user.id }
    if (i < 0) throw HttpError(404, "not_found")
    val shop = change(state.shops[i].shop)
    state.shops[i] = state.shops[i].copy(shop = shop)
    return shop
}

/** Writes [body] into product [id]: a new or changed product waits for review; variants keep their ids. */
private fun Call.saveProduct(id: Long, body: ProductBody): SellerProduct {
    if (body.titleTk.isBlank() || body.titleRu.isBlank() || body.variants.isEmpty()) throw HttpError(400, "validation")
    if (state.category(body.categoryId) == null) throw HttpError(400, "validation")
    if (body.variants.any { it.price <= 0 || it.stock < 0 }) throw HttpError(400, "validation")
    var nextVariant = (state.products.flatMap { p -> p.variants.map { it.id } }.maxOrNull() ?: 0) + 1
    val variants = body.variants.map { v ->
        val variant = Variant(v.id ?: nextVariant++, v.name, v.color, v.size, v.price, v.oldPrice, v.stock, v.tiers)
        state.barcodes.values.removeAll { it == variant.id }
        v.barcode?.let { state.barcodes[it] = variant.id }
        v.costPrice?.let { state.costPrices[variant.id] = it } ?: state.costPrices.remove(variant.id)
        v.attrs?.takeIf { it.isNotEmpty() }?.let { state.variantAttrs[variant.id] = it } ?: state.variantAttrs.remove(variant.id)
        variant
    }
    val i = state.products.indexOfFirst { it.id == id }
    val record = state.products[i].copy(
        categoryId = body.categoryId, title = if (lang == "ru") body.titleRu else body.titleTk,
        description = if (lang == "ru") body.descriptionRu else body.descriptionTk, images = body.images,
        variants = variants, status = "pending", minOrderQty = body.minOrderQty, unitLabel = body.unit,
        titles = mapOf("tk" to body.titleTk, "ru" to body.titleRu), descriptions = mapOf("tk" to body.descriptionTk, "ru" to body.descriptionRu),
        brand = body.brand, attrs = body.attrs.orEmpty(),
    )
    state.products[i] = record
    return state.sellerProduct(record)
}

/** The bytes of the first file part of a multipart body. */
private fun filePart(body: ByteArray, boundary: String): ByteArray? {
    if (boundary.isEmpty()) return null
    val text = String(body, Charsets.ISO_8859_1)
    val start = text.indexOf("\r\n\r\n", text.indexOf("--$boundary")).takeIf { it >= 0 }?.plus(4) ?: return null
    val end = text.indexOf("\r\n--$boundary", start).takeIf { it >= 0 } ?: return null
    return body.copyOfRange(start, end)
}
