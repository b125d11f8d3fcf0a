// The names under which ProfileFormContent, ChangeSummaryAction and CategoryAction reach the product form: the
// form's texts and values, the view model's edits, and the variant actions (add, remove, discount, add a tier).
package app.seller

import tm.market.data.FormField

/** The variant a barcode scan fills in (ProfileFormContent's scanTarget). */
typealias Variant = VariantForm

/** The form shows one title and one description: the Turkmen text; the Russian one follows while it is blank or the same. */
val ProductForm.title: String get() = titleTk
val ProductForm.description: String get() = descTk
val ProductForm.attrValues: Map<String, String> get() = attrs
/** The stock of a one-variant product (the field above the variants). */
val ProductForm.stock: String get() = variants.first().stock
val VariantForm.axisValues: Map<String, String> get() = attrs

fun ProductFormViewModel.setTitle(text: String) = updateState {
    it.copy(titleTk = text, titleRu = if (it.titleRu.isBlank() || it.titleRu == it.titleTk) text else it.titleRu)
}

fun ProductFormViewModel.setDescription(text: String) = updateState {
    it.copy(descTk = text, descRu = if (it.descRu.isBlank() || it.descRu == it.descTk) text else it.descRu)
}

fun ProductFormViewModel.setBrand(text: String) = updateState { it.copy(brand = text) }

fun ProductFormViewModel.setAttr(field: FormField, value: String) = updateState { FormFieldPutAction(field, value, 0)(it) as ProductForm }

fun ProductFormViewModel.setStock(text: String) = updateState {
    it.copy(variants = listOf(it.variants.first().copy(stock = text.filter(Char::isDigit))) + it.variants.drop(1))
}

/** Adds a blank variant (ActionRefAdapter kind 12). */
fun ProductFormViewModel.addVariant() = updateState { StateUpdater(this, 0)(it) as ProductForm }

/** Switches to the category at once (ChangeSummaryAction, when nothing would be lost). */
fun ProductFormViewModel.clear(categoryId: Long) = loadProfile(categoryId)

/** The view model's names of the pending category change: error is the pending category, selected the values it drops. */
fun EditState.copy(form: ProductForm = this.form, error: Long?, selected: List<String>) =
    copy(form = form, pendingCategory = error, pendingDrop = selected)

/** The category waits for the seller's answer, with the labels of the values it would drop. */
fun EditState.copy(pendingCategoryId: Long?, confirmLoss: List<String>) =
    copy(pendingCategory = pendingCategoryId, pendingDrop = confirmLoss)

/**
 * A new item with the view model's next key: [kind] 0 appends a blank variant to the form, 1 a tier to a
 * variant (one more than the last tier's quantity, empty price).
 */
class StateUpdater(private val owner: ProductFormViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as ProductForm).let { it.copy(variants = it.variants + VariantForm(owner.nextId++, stock = "0")) }
        else -> (value as VariantForm).let { v ->
            val from = (v.tiers.lastOrNull()?.minQty?.toIntOrNull() ?: 1) + 1
            v.copy(wholesale = true, tiers = v.tiers + TierForm(owner.nextId++, from.toString(), ""))
        }
    }
}

/** A click on one variant's card: [kind] 1 removes the variant, 0 turns its discount (old price) on or off. */
class ItemFilter(private val variant: VariantForm, private val kind: Int) : (ProductForm) -> ProductForm {
    override fun invoke(form: ProductForm): ProductForm = when (kind) {
        1 -> form.copy(variants = form.variants.filter { it.key != variant.key })
        else -> form.copy(variants = form.variants.map { if (it.key == variant.key) it.copy(discount = !it.discount) else it })
    }
}
