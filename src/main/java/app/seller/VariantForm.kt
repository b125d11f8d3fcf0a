/*
 * Editable state for one product variant, with derived checks on its own fields. discountPercent
 * compares price with oldPrice. describeAxes builds a label from the attribute values named by a
 * form profile's axes. hasDecreasingTiers checks the wholesale tiers against the base price.
 */
package app.seller

import kotlin.math.roundToInt
import tm.market.data.FormProfile
import util.parsePrice

data class VariantForm(
    val key: Long,
    val id: Long? = null,
    val name: String = "",
    val price: String = "",
    val oldPrice: String = "",
    val stock: String = "",
    val discount: Boolean = false,
    val wholesale: Boolean = false,
    val tiers: List<TierForm> = emptyList(),
    val cost: String = "",
    val barcode: String = "",
    val attrs: Map<String, String> = emptyMap(),
) {
    /**
     * Null when either price fails to parse. If parsed prices are 80 and 100, the result is (1 −
     * 0.8) × 100 = 20.
     */
    val discountPercent: Int?
        get() {
            val current = parsePrice(price) ?: return null
            val old = parsePrice(oldPrice) ?: return null
            // No percentage is given when the old price is not above the current one, or when the
            // current price is zero or below.
            return if (old > current && current > 0) {
                ((1 - current.toDouble() / old) * 100).roundToInt()
            } else null
        }

    /**
     * Trimmed, non-blank attribute values are joined in axis order. If the profile is null or no
     * values are set, the trimmed name is used.
     */
    fun describeAxes(profile: FormProfile?): String {
        val visible = profile?.axes?.mapNotNull { axis ->
            attrs[axis.key]?.trim()?.takeIf(String::isNotEmpty)
        }.orEmpty()
        return if (visible.isNotEmpty()) visible.joinToString(", ")
        else name.trim()
    }

    /**
     * With quantity 1, price 100 and tiers (5, 90), (10, 80), the result is true; a second tier of
     * (5, 85) makes it false. Non-wholesale variants always pass.
     */
    fun hasDecreasingTiers(quantity: Int): Boolean {
        if (!wholesale) return true
        if (tiers.isEmpty()) return false

        var previous = quantity
        // An unparseable base price fails the check, because the first tier has nothing to compare
        // against.
        var previousPrice = parsePrice(price) ?: return false

        // every tier must need a larger quantity and cost less than the one before
        for (raw in tiers) {
            val minQty = raw.minQty.toIntOrNull()
            val tierPrice = parsePrice(raw.price)
            if (minQty == null || tierPrice == null || minQty <= previous || tierPrice >= previousPrice) {
                return false
            }
            previous = minQty
            previousPrice = tierPrice
        }

        return true
    }

    /** The receiver of listing.copyWith, the compiled copy that CallbackInvoker calls. */
    companion object
}
