// The click actions that MarketScreenLambda builds under this name: the same (first, tag, second)
// form and tags as tm.market.serial.ActionDispatcher (off the build), whose tags 8, 15, 23 and 24 these
// are. When ActionDispatcher builds, this name becomes its alias.
package app.actions

import androidx.compose.runtime.MutableState
import app.productdetail.ProductDetailViewModel
import app.chat.ui.AppRouter
import app.checkout.NavigationAction
import app.seller.ProductFormViewModel
import app.seller.profile
import app.seller.save
import tm.market.data.UnitOption
import tm.market.data.Variant

class ClickAction(private val first: Any?, private val tag: Int, private val second: Any?) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (tag) {
            8 -> {
                // A menu item: the menu closes before the callback runs.
                (second as MutableState<Any?>).value = false
                (first as () -> Any?).invoke()
            }
            15 -> {
                // A variant chip: the variant becomes the selected one, then the cart line is re-read.
                val vm = first as ProductDetailViewModel
                val state = vm.mutableState
                state.value = state.value.copy(selectedVariantId = (second as Variant).id)
                vm.refreshCart()
            }
            23 -> {
                // The product form's submit: a valid form is saved, then the editor goes back.
                val vm = first as ProductFormViewModel
                vm.save(vm.state.value.profile) { NavigationAction(second as AppRouter, 11).invoke() }
            }
            24 -> {
                // A unit chip of the product form.
                val option = second as UnitOption
                (first as ProductFormViewModel).updateState { it.copy(unit = option.key) }
            }
        }
        return Unit
    }
}
