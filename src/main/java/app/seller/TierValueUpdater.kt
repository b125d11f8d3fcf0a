/*
 * Variant transform that rewrites one field of the tier whose key matches and returns every other
 * tier unchanged. Index 0 sets the minimum quantity, and any other index sets the price.
 */
package app.seller

class TierValueUpdater(
    val tier: TierForm,
    val value: String,
    val index: Int,
) :
    (VariantForm) -> VariantForm {
    override fun invoke(x: VariantForm): VariantForm {
        val s = x
        return when (index) {
            0 -> s.copy(
                tiers = s.tiers.map { item ->
                    if (item.key == tier.key) {
                        // Only digits are kept, so "1 2a" becomes "12"; input with no digits
                        // stores an empty string.
                        item.copy(minQty = value.filter(Char::isDigit))
                    } else {
                        item
                    }
                },
            )

            else -> s.copy(
                tiers = s.tiers.map { item ->
                    if (item.key == tier.key) {
                        // The price is stored exactly as typed, with no filtering.
                        item.copy(price = value)
                    } else {
                        item
                    }
                },
            )
        }
    }
}
