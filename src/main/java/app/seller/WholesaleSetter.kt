/*
 * Variant transform that returns a copy with the wholesale flag replaced.
 */
package app.seller

class WholesaleSetter(val wholesale: Boolean) : (VariantForm) -> VariantForm {
    override fun invoke(x: VariantForm): VariantForm {
        return x.copy(wholesale = wholesale)
    }
}
