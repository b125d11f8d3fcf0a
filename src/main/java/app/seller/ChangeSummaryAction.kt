package app.seller

import androidx.compose.runtime.MutableState

/**
 * Called when seller switches category. Checks if any filled-in values
 * don't exist in the new profile. If so, show confirmation. If nothing
 * lost, switch silently. The category menu is closed in both cases.
 */
class ChangeSummaryAction(
    val viewModel: ProductFormViewModel,
    val categoryId: Long,
    val menuExpanded: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        val state = viewModel.state
        val cur = state.value
        val currentProfile = cur.resolveProfile()
        // Null when the category has no profile mapping or its profile is absent; the else branch
        // then switches without asking.
        val newProfile = cur.catProfile[categoryId]?.let { cur.profiles[it] }
        // The same profile key means the same schema, so nothing can be lost.
        if (currentProfile != null && newProfile != null && currentProfile.key != newProfile.key) {
            val form = cur.form
            val selected = form.variants
            val lost = buildList {
                // Attrs with values not in new schema
                for (field in currentProfile.attrs) {
                    val v = form.attrValues[field.key].orEmpty()
                    // Blank values count as empty, so whitespace-only attributes are dropped
                    // without confirmation.
                    if (v.isNotBlank() && newProfile.attrs.none { it.key == field.key }) add(field.label)
                }
                // Axes with selections not in new schema
                for (axis in currentProfile.axes) {
                    // An axis counts as lost if at least one variant has a non-blank value for it.
                    if (selected.any { sv -> sv.axisValues[axis.key].orEmpty().isNotBlank() } &&
                        newProfile.axes.none { it.key == axis.key }
                    ) add(axis.label)
                }
                // Barcode lost: some selection has a barcode value
                if (!newProfile.barcode && selected.any { sv -> sv.barcode.isNotBlank() }) add("Barcode")
                // Wholesale lost: some selection has wholesale enabled
                if (!newProfile.wholesale && selected.any { sv -> sv.wholesale }) add("Opt")
                // Brand lost
                if (newProfile.brand == "hidden" && form.brand.isNotBlank()) add("Brand")
            }.distinct()

            if (lost.isEmpty()) {
                viewModel.clear(categoryId)
            } else {
                // The category is not switched yet; it waits in pendingCategoryId until the seller
                // confirms.
                state.value = cur.copy(pendingCategoryId = categoryId, confirmLoss = lost)
            }
        } else {
            viewModel.clear(categoryId)
        }
        // Runs on every path, so the menu closes whether the category switched or is pending.
        menuExpanded.value = false
    }
}
