// The names under which app/login/OrderListContent.kt reaches two merged classes of this package: RouteLambdaDispatcher
// (keys) and MarketScreenLambda, whose order kind stands here until that class comes in and the name becomes its alias.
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

/** The lazy-list keys of the order lists (kinds 26, 27). */
typealias ItemKeyLambda = RouteLambdaDispatcher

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
