package app.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.AppRouter
import app.checkout.MarketScreenContent
import app.dice.ErrorMessages
import libnames.invokeComposable

/**
 * The order detail's first entry when it is opened from the checkout ("order/{id}?placed=true"): the
 * "order placed" panel of MarketScreenContent (kind 3: the check, title and hint, and the way back to
 * shopping) on a card. A lazy item body (scope, composer, changed).
 */
class OrderHeaderContent(val strings: ErrorMessages, val router: AppRouter, val kind: Int) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        invokeComposable(p2 as Composer) {
            Card(
                Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            ) {
                Column(Modifier.padding(16.dp)) { MarketScreenContent(strings, router, 3)(null) }
            }
        }
        return Unit
    }
}
