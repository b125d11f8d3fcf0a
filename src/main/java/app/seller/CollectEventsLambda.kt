/*
 * Collects owner.eventsView and hands each event to an EventsCollector built from saver, strings
 * and the value 1.
 */
package app.seller

import app.dice.ErrorMessages
import app.events.EventsCollector
import t0.W3_2

class CollectEventsLambda(
    val owner: ProductFormViewModel,
    val saver: W3_2,
    val strings: ErrorMessages,
) : suspend (t5.u_2) -> Nothing {
    // Collecting the shared flow never completes.
    override suspend fun invoke(scope: t5.u_2): Nothing =
        owner.eventsView.collect(EventsCollector(saver, strings, 1))
}
