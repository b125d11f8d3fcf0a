/*
 * Fills a lazy list with the product detail sections in a fixed order: header, summary, variant
 * picker, service or variant section, details, shop, specs, description, reviews, questions,
 * footer and similar products. Single sections are added one item each through
 * LazyListContent.addItem. Reviews and questions are added as keyed item runs that share the
 * actions callback. Which sections appear depends on the variant count, whether a variant is
 * selected, whether the product is a service, and which text and list fields are non-empty.
 */
package app.productdetail

import app.home.ui.ProductComponents
import app.cart.ui.StringUtils
import app.chat.ui.AppRouter
import app.chat.ui.DetailSection
import app.chat.ui.KeySelector
import app.chat.ui.ProductSection
import app.chat.ui.VariantSection
import app.checkout.OptionsSection
import app.checkout.RouterStateContent
import app.dice.ChatStrings
import app.functions.BiFunction
import app.functions.Consumer2
import app.functions.Unit
import app.keys.ListContentType
import app.sections.ItemKeys
import app.sections.SectionContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import runtime.lambda.TrackedLambda
import tm.market.data.ProductDetail
import tm.market.data.Question
import tm.market.data.Review
import tm.market.data.Variant

class ProductDetailList : Consumer2<Any?> {
    val detail: ProductDetail
    val variant: Variant?
    val state: State<*>
    val strings: ChatStrings
    val host: ProductDetailViewModel
    val router: AppRouter
    val actions: BiFunction<Any?, Any?, Any?>

    constructor(detail: ProductDetail, variant: Variant?, state: State<*>, strings: ChatStrings, host: ProductDetailViewModel, router: AppRouter, actions: BiFunction<Any?, Any?, Any?>) {
        this.detail = detail
        this.variant = variant
        this.state = state
        this.strings = strings
        this.host = host
        this.router = router
        this.actions = actions
    }

    override operator fun invoke(it: Any?): Any? {
        val scope = it as LazyListScope
        val header = ProductSection(detail, variant, state, 10)
        LazyListContent.addItem(scope, null, TrackedLambda(687594070, header, true), 3)
        val summary = OptionsSection(variant, strings, detail, state, 5)
        LazyListContent.addItem(scope, null, TrackedLambda(-439650369, summary, true), 3)
        // The variant picker appears only with two or more variants, so a product with a single
        // variant gets no picker.
        if (detail.variants.size > 1) {
            val variantPicker = OptionsSection(strings, detail, host, state, 6)
            LazyListContent.addItem(scope, null, TrackedLambda(128846619, variantPicker, true), 3)
        }
        // These two checks add at most one of the service section and the variant section, and
        // they add neither when variant is null.
        if (variant != null && ProductComponents.isServiceProduct(detail)) {
            val serviceSection = SectionContent(strings, 27)
            LazyListContent.addItem(scope, null, TrackedLambda(-525038780, serviceSection, true), 3)
        }
        if (variant != null && !ProductComponents.isServiceProduct(detail)) {
            val variantSection = VariantSection(variant, detail, host, strings, state, 3)
            LazyListContent.addItem(scope, null, TrackedLambda(207136675, variantSection, true), 3)
        }
        // The detail section depends only on the product type, not on the variant, so a
        // non-service product without a selected variant still shows it.
        if (!ProductComponents.isServiceProduct(detail)) {
            val detailSection = DetailSection(1, detail)
            LazyListContent.addItem(scope, null, TrackedLambda(939312130, detailSection, true), 3)
        }
        val shopSection = DetailSections(router, detail, strings, 3)
        LazyListContent.addItem(scope, null, TrackedLambda(292525086, shopSection, true), 3)
        if (detail.specs.isNotEmpty()) {
            val specs = DetailText(strings, detail, 0)
            LazyListContent.addItem(scope, null, TrackedLambda(1671487585, specs, true), 3)
        }
        if (!StringUtils.isBlank(detail.description)) {
            val description = DetailText(strings, detail, 1)
            LazyListContent.addItem(scope, null, TrackedLambda(-1891304256, description, true), 3)
        }
        val reviewsHeader = DetailSections(strings, detail, router, 0)
        LazyListContent.addItem(scope, null, TrackedLambda(1024700541, reviewsHeader, true), 3)
        val actions = actions
        // An empty reviews list becomes a single placeholder item. Otherwise one item is added per
        // review, each keyed through ItemKeys and typed through ListContentType.
        if (detail.reviews.isEmpty()) {
            val noReviews = SectionContent(strings, 23)
            LazyListContent.addItem(scope, null, TrackedLambda(-1159128801, noReviews, true), 3)
        } else {
            val reviews: List<Review> = detail.reviews
            val keySelector = KeySelector(22)
            val count = reviews.size
            val keys = ItemKeys(keySelector, 28, reviews)
            val contentType = ListContentType(reviews, 14)
            // The same actions callback, taken from the constructor, is passed to both the review
            // rows and the question rows.
            val itemContent = ListItems(reviews, actions, 1)
            scope.items(count, keys, contentType, TrackedLambda(-632812321, itemContent, true))
        }
        val questionsHeader = DetailSections(strings, detail, router, 1)
        LazyListContent.addItem(scope, null, TrackedLambda(1756875996, questionsHeader, true), 3)
        if (detail.questions.isEmpty()) {
            val noQuestions = SectionContent(strings, 24)
            LazyListContent.addItem(scope, null, TrackedLambda(-426953346, noQuestions, true), 3)
        } else {
            val questions: List<Question> = detail.questions
            val keySelector = KeySelector(23)
            val count = questions.size
            val keys = ItemKeys(keySelector, 29, questions)
            val contentType = ListContentType(questions, 15)
            val itemContent = ListItems(questions, actions, 2)
            // Questions reuse the same item-content lambda key as reviews, and the two item runs
            // differ in the ListItems mode and the key selector.
            scope.items(count, keys, contentType, TrackedLambda(-632812321, itemContent, true))
        }
        val footer = DetailSections(router, detail, strings, 2)
        LazyListContent.addItem(scope, null, TrackedLambda(-1805915845, footer, true), 3)
        // Similar products get a header and a content item only when the state holds at least one;
        // an empty list adds neither.
        if ((state.value as ProductState).similar.isNotEmpty()) {
            val similarHeader = SectionContent(strings, 26)
            LazyListContent.addItem(scope, null, TrackedLambda(305222109, similarHeader, true), 3)
            val similar = RouterStateContent(state, 5, router)
            LazyListContent.addItem(scope, null, TrackedLambda(1060837830, similar, true), 3)
        }
        return Unit
    }
}
