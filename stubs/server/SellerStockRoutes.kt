/*
 * API stand-in (not part of the app): the seller's side of questions and reviews, the seller's product list
 * and product, stock moves (record, history, undo, barcode look-up), expiring batches and the sales report
 * with its export link.
 */
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.serialization.Serializable
import tm.market.data.BarcodeHit
import tm.market.data.ExpiringBatch
import tm.market.data.ExpiringPage
import tm.market.data.LowStock
import tm.market.data.Ok
import tm.market.data.QuestionPage
import tm.market.data.Report
import tm.market.data.ReportChannel
import tm.market.data.ReportDay
import tm.market.data.ReportProduct
import tm.market.data.ReportPurchases
import tm.market.data.ReportStock
import tm.market.data.SellerProduct
import tm.market.data.SellerProductRow
import tm.market.data.ShopReview
import tm.market.data.ShopReviewPage
import tm.market.data.StockMove
import tm.market.data.StockMoveBody
import tm.market.data.StockMovePage
import tm.market.data.StockMoveResult
import tm.market.data.TextBody
import tm.market.data.UrlResponse
import tm.market.data.Variant
import tm.market.data.VariantBody

/** A review of a shop or of one of its products. */
@Serializable
data class ReviewRecord(val shopId: Long, val productId: Long? = null, val review: ShopReview)

/** A recorded move with the change it made to the variant's stock. */
@Serializable
data class StockMoveRecord(val shopId: Long, val move: StockMove, val delta: Int)

private val zone = ZoneId.of("Asia/Ashgabat")
private const val PAGE = 20

fun Router.sellerStockRoutes() {
    get("api/v1/seller/questions") {
        val shopId = sellerShop().id
        val items = state.questions.filter { state.product(it.productId ?: 0)?.shopId == shopId }.sortedByDescending { it.id }
        reply(QuestionPage(items, 1, items.size))
    }
    post("api/v1/seller/questions/{id}/answer") {
        val shopId = sellerShop().id
        val i = state.questions.indexOfFirst { it.id == id() && state.product(it.productId ?: 0)?.shopId == shopId }
        if (i < 0) throw HttpError(404, "not_found")
        state.questions[i] = state.questions[i].copy(answer = text())
        reply(state.questions[i])
    }
    get("api/v1/seller/reviews") {
        val shopId = sellerShop().id
        val items = state.reviews.filter { it.shopId == shopId }.map { it.review }.sortedByDescending { it.id }
        reply(ShopReviewPage(items, 1, items.size, items.map { it.rating }.average().takeIf { !it.isNaN() } ?: 0.0))
    }
    post("api/v1/seller/reviews/{kind}/{id}/reply") {
        val shopId = sellerShop().id
        val i = state.reviews.indexOfFirst { it.shopId == shopId && it.review.id == id() && (it.review.kind ?: "product") == path("kind") }
        if (i < 0) throw HttpError(404, "not_found")
        val r = state.reviews[i]
        state.reviews[i] = r.copy(review = r.review.copy(sellerReply = text()))
        reply(state.reviews[i].review)
    }

    get("api/v1/seller/products") {
        reply(state.products.filter { it.shopId == sellerShop().id }.map { p ->
            SellerProductRow(
                p.id, p.title, p.title, p.status, ordersCount = p.ordersCount, rating = p.rating,
                price = p.variants.minOf { it.price }, stock = p.variants.sumOf { it.stock }, image = p.images.firstOrNull(),
            )
        })
    }
    get("api/v1/seller/products/{id}") {
        reply(state.sellerProduct(ownProduct(id())))
    }
    get("api/v1/seller/barcode/{code}") {
        val variantId = state.barcodes[path("code")] ?: throw HttpError(404, "barcode_not_found")
        val p = state.products.firstOrNull { p -> p.shopId == sellerShop().id && p.variants.any { it.id == variantId } }
            ?: throw HttpError(404, "barcode_not_found")
        val v = p.variants.first { it.id == variantId }
        reply(BarcodeHit(p.id, v.id, p.title, v.name, v.stock, v.price, state.costPrices[v.id], p.images.firstOrNull()))
    }

    get("api/v1/seller/stock/moves") {
        val page = query["page"]?.toIntOrNull() ?: 1
        val moves = state.stockMoves.filter { it.shopId == sellerShop().id }.map { it.move }.sortedByDescending { it.id }
        reply(StockMovePage(moves.drop((page - 1) * PAGE).take(PAGE), page))
    }
    post("api/v1/seller/stock/moves") {
        val body = body<StockMoveBody>()
        val shopId = sellerShop().id
        val p = state.products.firstOrNull { p -> p.shopId == shopId && p.variants.any { it.id == body.variantId } }
            ?: throw HttpError(404, "product_not_found")
        val v = p.variants.first { it.id == body.variantId }
        if (body.qty < (if (body.kind == "adjust") 0 else 1)) throw HttpError(400, "validation")
        if (body.expiresOn != null && body.kind != "purchase") throw HttpError(400, "expiry_only_for_purchase")
        val priced = body.kind == "offline_sale" || body.kind == "purchase"
        if (priced && body.price == null) throw HttpError(400, "price_required")
        val stock = when (body.kind) {
            "offline_sale", "writeoff" -> (v.stock - body.qty).also { if (it < 0) throw HttpError(409, "not_enough_stock") }
            "purchase" -> v.stock + body.qty
            "adjust" -> body.qty
            else -> throw HttpError(400, "validation")
        }
        if (body.kind == "purchase") state.costPrices[v.id] = body.price!!
        val move = StockMove(
            (state.stockMoves.maxOfOrNull { it.move.id } ?: 0) + 1, v.id, body.kind, body.qty, body.price ?: 0,
            state.costPrices[v.id], body.note, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(), p.id, p.title, v.name, body.expiresOn,
        )
        state.stockMoves += StockMoveRecord(shopId, move, stock - v.stock)
        state.setStock(p.id, v.id, stock)
        reply(StockMoveResult(move, stock, state.costPrices[v.id]))
    }
    delete("api/v1/seller/stock/moves/{id}") {
        val record = state.stockMoves.firstOrNull { it.shopId == sellerShop().id && it.move.id == id() } ?: throw HttpError(404, "not_found")
        if (Instant.parse(record.move.createdAt).isBefore(Instant.now().minus(1, ChronoUnit.DAYS))) throw HttpError(409, "too_late_to_undo")
        val p = state.product(record.move.productId ?: 0)
        val v = p?.variants?.firstOrNull { it.id == record.move.variantId }
        if (p != null && v != null) state.setStock(p.id, v.id, (v.stock - record.delta).coerceAtLeast(0))
        state.stockMoves -= record
        reply(Ok())
    }

    get("api/v1/seller/expiring") { reply(ExpiringPage(state.expiring(sellerShop().id, query["days"]?.toIntOrNull() ?: 30))) }

    get("api/v1/seller/report") {
        val from = LocalDate.parse(query["from"] ?: throw HttpError(400, "validation"))
        val to = LocalDate.parse(query["to"] ?: throw HttpError(400, "validation"))
        reply(state.report(sellerShop().id, from, to))
    }
    get("api/v1/seller/report/export-link") {
        val host = exchange.requestHeaders.getFirst("Host")
        val key = UUID.randomUUID().toString().also { state.exportKeys[it] = sellerShop().id }
        reply(UrlResponse("http://$host/api/v1/seller/report/export.csv?from=${query["from"]}&to=${query["to"]}&key=$key"))
    }
    /** The report of the link's range as a CSV file: the totals, then a line per product sold. Opened without a token: the key is the shop's. */
    get("api/v1/seller/report/export.csv") {
        val shopId = state.exportKeys[query["key"]] ?: throw HttpError(403, "forbidden")
        val r = runCatching { state.report(shopId, LocalDate.parse(query["from"]), LocalDate.parse(query["to"])) }
            .getOrElse { throw HttpError(400, "validation") }
        fileType = "text/csv; charset=utf-8"
        val rows = listOf(
            "from,to,revenue,cost,writeoffs,profit",
            "${r.from},${r.to},${r.revenue},${r.cost},${r.writeoffs},${r.profit}",
            "",
            "product_id,title,qty,revenue,cost,stock",
        ) + r.products.map { "${it.id},\"${it.title.replace("\"", "\"\"")}\",${it.offlineQty},${it.revenue},${it.cost ?: ""},${it.stock}" }
        reply(rows.joinToString("\n", postfix = "\n"))
    }
}

private fun Call.sellerShop() = state.shopOf(user().user.id)?.shop ?: throw HttpError(404, "not_found")

private fun Call.ownProduct(id: Long) = state.product(id)?.takeIf { it.shopId == sellerShop().id } ?: throw HttpError(404, "product_not_found")

private fun Call.text() = body<TextBody>().text.trim().ifEmpty { throw HttpError(400, "validation") }

/** Product [p] as its editor opens it: both languages' texts, brand, attributes and unit; each variant with its cost, barcode and attributes. */
fun State.sellerProduct(p: ProductRecord) = SellerProduct(
    p.id, p.categoryId, p.titles["tk"] ?: p.title, p.titles["ru"] ?: p.title, p.descriptions["tk"] ?: p.description,
    p.descriptions["ru"] ?: p.description, p.brand, p.status, images = p.images, minOrderQty = p.minOrderQty, attrs = p.attrs,
    unit = p.unitLabel ?: "pcs",
    variants = p.variants.map { v ->
        VariantBody(v.id, v.name, v.color, v.size, v.price, v.oldPrice, v.stock, tiers = v.tiers, costPrice = costPrices[v.id],
            barcode = barcodes.entries.firstOrNull { it.value == v.id }?.key, attrs = variantAttrs[v.id])
    },
)

fun State.setStock(productId: Long, variantId: Long, stock: Int) {
    val i = products.indexOfFirst { it.id == productId }
    products[i] = products[i].copy(variants = products[i].variants.map { if (it.id == variantId) it.copy(stock = stock) else it })
}

private fun State.variantsOf(shopId: Long): List<Pair<ProductRecord, Variant>> =
    products.filter { it.shopId == shopId }.flatMap { p -> p.variants.map { p to it } }

/** Purchases with an expiry date within [days] days, as many pieces as the variant still holds. */
fun State.expiring(shopId: Long, days: Int): List<ExpiringBatch> {
    val today = LocalDate.now(zone)
    return stockMoves.filter { it.shopId == shopId && it.move.kind == "purchase" && it.move.expiresOn != null }.mapNotNull { r ->
        val left = ChronoUnit.DAYS.between(today, LocalDate.parse(r.move.expiresOn)).toInt()
        val stock = variantsOf(shopId).firstOrNull { it.second.id == r.move.variantId }?.second?.stock ?: 0
        if (left > days || stock == 0) null
        else ExpiringBatch(r.move.id, r.move.productId ?: 0, r.move.variantId, r.move.productTitle.orEmpty(), r.move.variantName, minOf(r.move.qty, stock), r.move.expiresOn!!, left)
    }.sortedBy { it.daysLeft }
}

/** The shop's books from [from] to [to] (Ashgabat days): in-store sales, purchases, write-offs and stock. */
fun State.report(shopId: Long, from: LocalDate, to: LocalDate): Report {
    val moves = stockMoves.filter { it.shopId == shopId }.map { it.move }
        .filter { LocalDate.ofInstant(Instant.parse(it.createdAt), zone) in from..to }
    val sales = moves.filter { it.kind == "offline_sale" }
    val revenue = sales.sumOf { it.price * it.qty }
    val cost = sales.sumOf { (it.unitCost ?: 0) * it.qty }
    val writeoffs = moves.filter { it.kind == "writeoff" }.sumOf { (it.unitCost ?: 0) * it.qty }
    val purchases = moves.filter { it.kind == "purchase" }
    val variants = variantsOf(shopId)
    val tracked = stockMoves.filter { it.shopId == shopId }.map { it.move.variantId }.toSet()
    val days = generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.map { day ->
        ReportDay(day.toString(), offline = sales.filter { LocalDate.ofInstant(Instant.parse(it.createdAt), zone) == day }.sumOf { it.price * it.qty })
    }.toList()
    return Report(
        from.toString(), to.toString(), revenue, cost, 0, 0.0, writeoffs, revenue - cost - writeoffs, sales.count { it.unitCost == null },
        offline = ReportChannel(revenue, sales.sumOf { it.qty }, sales = sales.size),
        purchases = ReportPurchases(purchases.sumOf { it.price * it.qty }, purchases.sumOf { it.qty }),
        stock = ReportStock(
            variants.sumOf { it.second.stock }, variants.sumOf { (costPrices[it.second.id] ?: 0) * it.second.stock },
            variants.sumOf { it.second.price * it.second.stock }, variants.count { it.second.stock > 0 && costPrices[it.second.id] == null },
        ),
        days = days,
        products = sales.groupBy { it.productId ?: 0 }.map { (id, s) ->
            ReportProduct(id, s.first().productTitle.orEmpty(), offlineQty = s.sumOf { it.qty }, revenue = s.sumOf { it.price * it.qty },
                cost = s.sumOf { (it.unitCost ?: 0) * it.qty }, stock = variants.filter { it.first.id == id }.sumOf { it.second.stock })
        }.sortedByDescending { it.revenue },
        lowStock = variants.filter { it.second.id in tracked && it.second.stock <= 3 }
            .map { (p, v) -> LowStock(p.id, v.id, p.title, v.name, v.stock) },
        untrackedVariants = variants.count { it.second.id !in tracked },
        expiring = expiring(shopId, 30),
    )
}
