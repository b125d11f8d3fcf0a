package app.seller

/**
 * A product-form edit of one variant: [transform] is applied to the variant whose key is [key] ([kind] 0, the form's
 * variants), the others stay as they are.
 */
class ItemMapper(private val kind: Int, private val key: Long, private val transform: (Nothing) -> Any?) : (ProductForm) -> ProductForm {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(form: ProductForm): ProductForm =
        form.copy(variants = form.variants.map { if (it.key == key) (transform as (Any?) -> Any?)(it) as VariantForm else it })
}
