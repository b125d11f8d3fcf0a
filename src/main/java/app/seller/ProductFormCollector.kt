/*
 * Suspends while passing every value from the view model's navEventsFlow to a StringSuspendLambda
 * made from host and 6.
 */
package app.seller

import app.productdetail.StringSuspendLambda
import t0.W3_2

class ProductFormCollector(
    private val source: EditViewModel,
    private val host: W3_2,
) {
    suspend fun collectNavEvents() {
        source.navEventsFlow.collect(StringSuspendLambda(host, 6))
    }
}
