/*
 * Lays out one order as a padded lazy list through app.cart.ui.P6.a. Method a receives the order,
 * the composer and the change flags, and passes an OrderListContent that fills the list. That
 * content is kept in the composer slot. It is rebuilt only when the order, showHeader, strings,
 * router or view model changed, or when the slot still holds x0.l_2.a.
 */
package app.login

import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import tm.market.data.Order
import x0.*

class OrderCardContent(
    val showHeader: Boolean,
    val strings: ErrorMessages,
    val router: AppRouter,
    val viewModel: OrderViewModel,
    val itemState: x0.V_2,
    val shopState: x0.V_2,
    val dialogState: x0.V_2
) : h5.f_2 {

    override fun a(obj: Any?, obj2: Any?, obj3: Any?): Any {
        val order = obj as Order
        val composer = obj2 as x0.p_2
        var changed: Int = (obj3 as Number).toInt()
        // If neither bit of mask 6 is set, the order is checked here through composer.f or
        // composer.h, depending on bit 8, and 4 or 2 is merged in from the result.
        if ((changed and 6) == 0) {
            changed = changed or (if (if ((changed and 8) == 0) composer.f(order) else composer.h(order)) 4 else 2)
        }
        // With mask 0x13 equal to 18 and composer.B() true, the body is skipped through
        // composer.O().
        if ((changed and 0x13) == 18 && composer.B()) {
            composer.O()
        } else {
            val edge = 16f
            val contentPadding = b0.j0_2(edge, edge, edge, edge)
            val spacing: b0.g_2 = b0.j_2.g(8f)
            composer.U(-1840340414)
            val inputsChanged: Boolean = composer.g(showHeader) or composer.h(strings) or composer.h(router)
            // The order counts as changed when the 0xe bits equal 4, or when bit 8 is set and
            // composer.h reports it; a change in showHeader, strings or router also forces a
            // rebuild.
            val orderChanged: Boolean =
                ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.h(order)) or inputsChanged
            val model: OrderViewModel = viewModel
            val anyChanged: Boolean = orderChanged or composer.h(model)
            var content: Any? = composer.K()
            if (anyChanged || content == x0.l_2.a) {
                content = OrderListContent(showHeader, order, strings, router, itemState, shopState, model, dialogState)
                composer.e0(content)
            }
            val listContent = content as h5.c_2
            composer.p(false)
            app.cart.ui.P6.a(null, null, contentPadding, spacing, null, null, false, listContent, composer, 24960, 235)
        }
        return Unit
    }
}
