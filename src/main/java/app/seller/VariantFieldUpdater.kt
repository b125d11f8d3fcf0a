/*
 * Product transform that writes one text value into a single field of the variant whose key
 * matches. Variants with other keys pass through unchanged.
 */
package app.seller

class VariantFieldUpdater(
    val variant: VariantForm,
    val value: String,
    val index: Int,
) :
    (ProductForm) -> ProductForm {

    override fun invoke(x: ProductForm): ProductForm {
        val s = x
        fun ProductForm.mapped(mapper: (VariantForm) -> VariantForm): ProductForm =
            copy(variants = variants.map { if (it.key == variant.key) mapper(it) else it })
        // index selects which field of the matching variant receives the value
        return when (index) {
            0 -> s.mapped { it.copy(price = value) }
            1 -> s.mapped { it.copy(name = value) }
            2 -> s.mapped { it.copy(oldPrice = value) }
            // The barcode is trimmed and then cut to 64 characters.
            3 -> s.mapped { it.copy(barcode = value.trim().take(64)) }
            else -> s.mapped { it.copy(cost = value) }
        }
    }
}
