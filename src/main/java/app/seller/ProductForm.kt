/*
 * Holds the editable fields of a product listing as raw text and decides whether they may be
 * submitted. isValid joins form-wide checks (category, titles of at least two trimmed characters
 * in both languages, images, brand, attributes, a moq of 1 or more) with checks run on each
 * variant. A FormProfile, when given, relaxes or tightens these checks; without one, costRequired
 * alone decides whether a cost is needed.
 */
package app.seller

import app.cart.ui.parsePrice
import app.dice.tokenPattern
import tm.market.data.FormProfile

data class ProductForm(
    val moq: String = "1",
    val categoryId: Long? = null,
    val titleTk: String = "",
    val titleRu: String = "",
    val descTk: String = "",
    val descRu: String = "",
    val brand: String = "",
    val images: List<String> = emptyList(),
    val variants: List<VariantForm> = listOf(VariantForm(1L)),
    val originals: Map<String, String> = emptyMap(),
    val attrs: Map<String, String> = emptyMap(),
    val unit: String? = null,
) {

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun isValid(costRequired: Boolean, profile: FormProfile?): Boolean {
        // With a null profile at least one image is always needed; only a profile marking images
        // "optional" lifts this.
        val imagesOk = images.isNotEmpty() || profile?.images == "optional"
        val brandOk = profile?.brand != "required" || brand.isNotBlank()
        val attrsOk =
            profile == null || profile.attrs.all { AttributeValidator.isValueValid(it, attrs[it.key].orEmpty()) }
        // A profile's cost flag overrides costRequired, which applies only when profile is null.
        val priced = profile?.cost ?: costRequired
        // True only for a non-null profile with wholesale off; the tier ladder check is then
        // skipped for every variant.
        val oneAxis = profile?.wholesale == false
        return (
            categoryId != null && titleTk.trim().length >= 2 && titleRu.trim().length >= 2 &&
                imagesOk && brandOk && attrsOk && variants.isNotEmpty() &&
                variants.all { v ->
                    val price = parsePrice(v.price) ?: 0L
                    // A lone variant needs no axis description; with two or more, each must
                    // describe its axes.
                    val axesOk =
                        variants.size == 1 || v.describeAxes(profile).isNotBlank()
                    // Axis values are checked with the field's required flag switched off
                    val axisAttrsOk =
                        profile == null ||
                            profile.axes.isEmpty() ||
                            profile.axes.all { AttributeValidator.isValueValid(it.copy(required = false), v.attrs[it.key].orEmpty()) }
                    // Barcodes are not checked when the profile turns them off; otherwise a blank
                    // barcode passes and any other must match tokenPattern once trimmed.
                    val barcodeOk =
                        profile != null && !profile.barcode ||
                            v.barcode.isBlank() ||
                            tokenPattern.matches(v.barcode.trim())
                    val stockOk = v.stock.toIntOrNull() != null
                    val discountOk =
                        !v.discount || v.discountPercent != null
                    val costOk = !priced || parsePrice(v.cost) != null
                    val ladder =
                        oneAxis || run {
                            // An unparsable or too small moq falls back to 1, so "abc" and "0"
                            // both give 1, while "5" gives 5.
                            val moq = this.moq.toIntOrNull()?.coerceAtLeast(1) ?: 1
                            v.hasDecreasingTiers(moq)
                        }
                    // A price that fails to parse counts as 0 and so fails the price > 0 check.
                    price > 0 && stockOk && discountOk && costOk && ladder &&
                        axesOk && axisAttrsOk && barcodeOk
                } &&
                (moq.toIntOrNull() ?: 0) >= 1
            )
    }

    /** The receiver of listing.copyWith, the compiled copy that CallbackInvoker calls. */
    companion object
}
