/*
 * API stand-in (not part of the app): the product list with its filters, sort and pages, search
 * suggestions, favourites, and search by photo. A photo is found by its bytes: an image whose
 * SHA-256 is registered for a product (State.imageHashes) finds that product exactly and the other
 * products of its category as similar; any other image finds nothing.
 */
package stubs.server

import java.security.MessageDigest
import tm.market.data.ImageSearchResult
import tm.market.data.Ok
import tm.market.data.ProductCard
import tm.market.data.ProductPage
import tm.market.data.Suggestions

fun Router.searchRoutes() {
    get("api/v1/products") {
        val size = query["size"]?.toIntOrNull() ?: 20
        val page = query["page"]?.toIntOrNull() ?: 1
        val ids = query["ids"]?.split(',')?.mapNotNull { it.trim().toLongOrNull() }
        val region = query["region"]
        val category = query["category"]?.toLongOrNull()?.let { state.categoryWithChildren(it) }
        val minPrice = query["minPrice"]?.toLongOrNull()
        val maxPrice = query["maxPrice"]?.toLongOrNull()
        val filtered = state.products.filter { p ->
            p.status == "active" &&
                (ids == null || p.id in ids) &&
                (category == null || p.categoryId in category) &&
                (query["shop"] == null || p.shopId.toString() == query["shop"]) &&
                (region == null || state.shop(p.shopId)?.shop?.region == region)
        }.map { cardFor(it) }.filter { c ->
            (minPrice == null || c.price >= minPrice) && (maxPrice == null || c.price <= maxPrice) &&
                (query["discount"] != "true" || c.oldPrice != null)
        }
        val q = query["q"]?.trim()?.lowercase().orEmpty()
        val words = q.split(' ').filter { it.isNotEmpty() }
        var fuzzy = false
        var fallback: String? = null
        var found = filtered.filter { c -> words.all { it in c.title.lowercase() } }
        if (found.isEmpty() && words.isNotEmpty()) {
            // No exact match: products sharing a word's first three letters, else the popular ones.
            fuzzy = true
            found = filtered.filter { c -> words.any { w -> c.title.lowercase().split(' ').any { it.take(3) == w.take(3) } } }
            fallback = if (found.isEmpty()) "popular" else "similar"
            if (found.isEmpty()) found = filtered.sortedByDescending { it.ordersCount }
        }
        val sorted = when (query["sort"]) {
            "popular" -> found.sortedByDescending { it.ordersCount }
            "new" -> found.sortedByDescending { it.id }
            "price_asc" -> found.sortedBy { it.price }
            "price_desc" -> found.sortedByDescending { it.price }
            "rating" -> found.sortedByDescending { it.rating }
            "discount" -> found.sortedByDescending { it.discountPct }
            // Asked ids come back in the order asked (the recently viewed ones: newest first).
            else -> if (ids != null) found.sortedBy { ids.indexOf(it.id) } else found
        }
        reply(ProductPage(sorted.drop((page - 1) * size).take(size), page, size, sorted.size, fuzzy, fallback))
    }

    /** Titles of active products that contain the query, up to 8. */
    get("api/v1/search/suggest") {
        val q = query["q"]?.trim()?.lowercase().orEmpty()
        reply(Suggestions(state.products.filter { it.status == "active" && q.isNotEmpty() && q in it.title.lowercase() }.map { it.title }.distinct().take(8)))
    }

    get("api/v1/favorites") {
        val ids = state.favorites[user().user.id].orEmpty()
        val cards = ids.mapNotNull { state.product(it) }.map { cardFor(it) }
        reply(ProductPage(cards, 1, cards.size, cards.size))
    }
    put("api/v1/favorites/{id}") {
        val id = id()
        state.product(id) ?: throw HttpError(404, "not_found")
        val ids = state.favorites.getOrPut(user().user.id) { mutableListOf() }
        if (id !in ids) ids.add(0, id)
        reply(Ok())
    }
    delete("api/v1/favorites/{id}") {
        state.favorites[user().user.id]?.remove(id())
        reply(Ok())
    }

    post("api/v1/search/image") {
        val bytes = multipartFile() ?: throw HttpError(400, "validation")
        val hash = sha256(bytes)
        val exact = state.imageHashes[hash]?.let { state.product(it) }
        val items = if (exact == null) emptyList() else
            listOf(exact) + state.products.filter { it.id != exact.id && it.status == "active" && it.categoryId == exact.categoryId }
        reply(ImageSearchResult(items.map { cardFor(it) }, items.size, exact != null))
    }
}

/** The card with the caller's favourite flag. */
fun Call.cardFor(p: ProductRecord): ProductCard =
    state.card(p).copy(isFavorite = userOrNull?.let { p.id in state.favorites[it.user.id].orEmpty() } == true)

/** The ids of category [id] and all categories under it. */
fun State.categoryWithChildren(id: Long): Set<Long> {
    fun walk(list: List<tm.market.data.Category>, inside: Boolean): List<Long> =
        list.flatMap { c -> (if (inside || c.id == id) listOf(c.id) else emptyList()) + walk(c.children, inside || c.id == id) }
    return walk(categories, false).toSet()
}

fun sha256(bytes: ByteArray): String = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/** The content of the first part of a multipart/form-data request. */
fun Call.multipartFile(): ByteArray? {
    val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
    if (boundary.isNullOrEmpty()) return null
    val body = exchange.requestBody.readBytes()
    val text = String(body, Charsets.ISO_8859_1)
    val start = text.indexOf("--$boundary").takeIf { it >= 0 }?.let { text.indexOf("\r\n\r\n", it) } ?: return null
    val end = text.indexOf("\r\n--$boundary", start + 4).takeIf { it >= 0 } ?: return null
    return body.copyOfRange(start + 4, end)
}
