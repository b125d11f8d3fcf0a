/*
 * API stand-in (not part of the app): a product's page (detail, similar items), its buyers' questions and
 * product reviews, and reports of content.
 */
package stubs.server

import tm.market.data.IdName
import tm.market.data.OkResponse
import tm.market.data.ProductDetail
import tm.market.data.ProductPage
import tm.market.data.Question
import tm.market.data.QuestionPage
import tm.market.data.ReportBody
import tm.market.data.Review
import tm.market.data.ReviewPage
import tm.market.data.ShopShort
import tm.market.data.Spec
import tm.market.data.TextBody
import java.time.Instant

private const val PAGE = 20

fun Router.productRoutes() {
    get("api/v1/products/{id}") { reply(detail(activeProduct())) }
    get("api/v1/products/{id}/similar") {
        val p = activeProduct()
        val items = state.products.filter { it.id != p.id && it.status == "active" && it.categoryId == p.categoryId }.map(state::card)
        reply(ProductPage(items, 1, items.size, items.size))
    }
    get("api/v1/products/{id}/questions") {
        val all = questionsOf(activeProduct().id)
        reply(QuestionPage(page(all), page(), all.size))
    }
    post("api/v1/products/{id}/questions") {
        val asker = user().user
        val p = activeProduct()
        val text = body<TextBody>().text.trim().ifEmpty { throw HttpError(400, "validation") }
        val q = Question(
            id = (state.questions.maxOfOrNull { it.id } ?: 0) + 1, text = text, author = asker.name,
            createdAt = Instant.now().toString(), productId = p.id, productTitle = p.title,
        )
        state.questions += q
        reply(q)
    }
    get("api/v1/products/{id}/reviews") { reply(ReviewPage(page(reviewsOf(activeProduct().id)), page())) }
    post("api/v1/reports") {
        user()
        val r = body<ReportBody>()
        if (r.reason.isBlank()) throw HttpError(400, "validation")
        state.reports += r
        reply(OkResponse())
    }
}

private fun Call.activeProduct() = state.product(id())?.takeIf { it.status == "active" } ?: throw HttpError(404, "product_not_found")
private fun Call.page() = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
private fun <T> Call.page(all: List<T>) = all.drop((page() - 1) * PAGE).take(PAGE)

private fun Call.questionsOf(productId: Long) = state.questions.filter { it.productId == productId }.sortedByDescending { it.id }

private fun Call.reviewsOf(productId: Long) = state.reviews.filter { it.productId == productId }
    .map { r -> r.review.let { Review(it.id, it.rating, it.text, it.author, it.createdAt, it.sellerReply, state.reviewImages[it.id].orEmpty()) } }
    .sortedByDescending { it.id }

private fun Call.detail(p: ProductRecord): ProductDetail {
    val shop = state.shop(p.shopId)?.shop ?: throw HttpError(404, "product_not_found")
    val category = state.categories.firstOrNull { it.id == p.categoryId }
    val questions = questionsOf(p.id)
    return ProductDetail(
        id = p.id, title = p.title, description = p.description, brand = p.brand, status = p.status,
        category = IdName(p.categoryId, category?.name ?: ""),
        shop = ShopShort(
            id = shop.id, name = shop.name, rating = shop.rating, logo = shop.logo, verified = shop.verified,
            city = shop.city, kind = shop.kind, kinds = shop.kinds, phone = shop.phone, workingHours = shop.workingHours,
            productCount = state.products.count { it.shopId == shop.id && it.status == "active" },
        ),
        images = p.images, variants = p.variants, rating = p.rating, ratingCount = p.ratingCount, ordersCount = p.ordersCount,
        reviews = reviewsOf(p.id).take(3), freeDeliveryFrom = state.freeDeliveryFrom, minOrderQty = p.minOrderQty,
        unitLabel = p.unitLabel, questionsCount = questions.size, questions = questions.take(3),
        promotedUntil = state.productPromotedUntil[p.id], specs = specs(p),
    )
}

/** The product's attributes in the order of its category's form profile fields, each under the field's label. */
private fun Call.specs(p: ProductRecord): List<Spec> {
    val profile = state.category(p.categoryId)?.formProfile
    val fields = state.formProfiles.firstOrNull { it.key == profile }?.attrs.orEmpty()
    return fields.mapNotNull { f -> p.attrs[f.key]?.takeIf { it.isNotBlank() }?.let { Spec(f.label, it) } }
}
