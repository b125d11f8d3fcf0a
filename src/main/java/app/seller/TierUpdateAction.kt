/*
 * Callback for edited text in one tier field, which it forwards to the view model's updateState.
 * The index chooses the field: 0 edits the minimum quantity, and any other value edits the price.
 * The TierValueUpdater is wrapped in an ItemMapper that carries the variant's key.
 */
package app.seller

class TierUpdateAction(
    val session: ProductFormViewModel,
    val variant: VariantForm,
    val tier: TierForm,
    val index: Int,
) :
    (String) -> Unit {

    override fun invoke(x: String) {
        val value = x
        // The two branches differ only in the index passed on, so index 5 acts the same as 1.
        when (index) {
            0 -> session.updateState(
                ItemMapper(
                    0,
                    variant.key,
                    TierValueUpdater(tier, value, 0),
                ),
            )

            else -> session.updateState(
                ItemMapper(
                    0,
                    variant.key,
                    TierValueUpdater(tier, value, 1),
                ),
            )
        }
    }
}
