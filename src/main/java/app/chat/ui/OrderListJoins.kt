// The names under which app/login/OrderListContent.kt reaches two merged classes of this package that are still off
// the build (RouteLambdaDispatcher, MarketScreenLambda): their order kinds, until those classes come in and these
// names become aliases of them.
package app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.checkout.NavigationAction
import app.dice.ErrorMessages
import app.login.OrderTextMapper
import app.login.OrderViewModel
import app.login.ReorderAllCoroutine
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.OrderItem

/** The lazy-list key of RouteLambdaDispatcher's order kinds: 26 an order item's id, 27 its shop's. */
class ItemKeyLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        26 -> (value as OrderItem).id
        else -> "shop:" + (value as OrderItem).shopId
    }
}

/** MarketScreenLambda's kind 13 (a lazy item body): "Buy again", which puts the order's items back into the cart. */
class MarketScreenLambda2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = first as OrderViewModel
        val strings = second as ErrorMessages
        val router = third as AppRouter
        invokeComposable(p2 as Composer) {
            Button(
                onClick = {
                    viewModel.viewModelScope.launch(
                        block = ReorderAllCoroutine(viewModel, OrderTextMapper(strings, 0), NavigationAction(router, 5), strings::error, null),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(strings.buyAgain) }
        }
        return Unit
    }
}
