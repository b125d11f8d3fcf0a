// The seller's product form under the names CallbackInvoker's form edits (opcodes 8-10) use: ListingForm is the
// ProductForm (imageUrls = images), ItemListState a VariantForm (items = its wholesale tiers), ListItem a TierForm (id = key).
// copyWith is the compiled copy with a mask: the one field its caller replaces is the images or the unit of a product
// form, and the tiers of a variant.
package listing

import app.seller.ProductForm
import app.seller.TierForm
import app.seller.VariantForm

typealias ListingForm = ProductForm
typealias ItemListState = VariantForm
typealias ListItem = TierForm

val ProductForm.imageUrls: List<String> get() = images
val VariantForm.items: List<TierForm> get() = tiers
val TierForm.id: Long get() = key

/** [values] are the form's fields in order, then the mask; images (field 7) or the unit (11) is replaced. */
@Suppress("UNCHECKED_CAST")
fun ProductForm.Companion.copyWith(form: ProductForm, vararg values: Any?): ProductForm {
    val images = values.firstOrNull { it is List<*> } as List<String>?
    val unit = values.dropLast(1).firstOrNull { it is String } as String?
    return form.copy(images = images ?: form.images, unit = unit ?: form.unit)
}

/** [values] are the variant's fields in order, then the mask; the tiers (field 8) are replaced. */
@Suppress("UNCHECKED_CAST")
fun VariantForm.Companion.copyWith(form: VariantForm, vararg values: Any?): VariantForm =
    form.copy(tiers = values.firstOrNull { it is List<*> } as List<TierForm>? ?: form.tiers)
