package app.seller

import tm.market.data.FormField

/** Puts [value] under [field]'s key in the attributes of the product form ([kind] 0) or of a variant (1). */
class FormFieldPutAction(private val field: FormField, private val value: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(form: Any?): Any? = when (kind) {
        0 -> (form as ProductForm).let { it.copy(attrs = it.attrs + (field.key to value)) }
        else -> (form as VariantForm).let { it.copy(attrs = it.attrs + (field.key to value)) }
    }
}
