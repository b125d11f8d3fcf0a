// The names under which app/login/OrderListContent.kt reaches two merged classes of this package: RouteLambdaDispatcher
// (keys) and MarketScreenLambda, whose order kind stands here until that class comes in and the name becomes its alias.
package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart.OrderAction
import app.dice.ChatStrings
import app.favorites.StringsLabel
import app.login.OrderViewModel
import libnames.asFunction
import libnames.invokeComposable

/** The lazy-list keys of the order lists (kinds 26, 27). */
typealias ItemKeyLambda = RouteLambdaDispatcher

/**
 * MarketScreenLambda's kind 13 (a lazy item body): the full-width "Buy again" button, OrderAction (which puts the
 * order's items back into the cart) with StringsLabel's label.
 */
class MarketScreenLambda2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val strings = second as ChatStrings
        val onClick = OrderAction(first as OrderViewModel, strings, third as AppRouter, 8)
        invokeComposable(p2 as Composer) {
            Button(onClick, Modifier.fillMaxWidth(), content = asFunction(StringsLabel(strings, 11)))
        }
        return Unit
    }
}
