/*
 * Wraps a content block as a three-argument callable that either skips the content or runs it,
 * passing the composer and the constant 6.
 */
package app.seller

import F0.b_2
import b0.x_2
import x0.*
import x0.p_2

private class CardContentLambda(
    private val content: b_2,
    private val kind: Int,
) : (
        x_2,
    p_2,
    Int,
) -> Unit {

    override fun invoke(
        card: x_2,
        composer: p_2,
        intValue: Int,
    ) {
        // Skips the content when nothing changed and the composer allows skipping.
        when (kind) {
            // The mask keeps bits 1 and 16. A value of 16 goes on to the composer check, while 0
            // or 17 always runs the content.
            0 -> if ((intValue and 17) == 16 && composer.B()) {
                composer.O()
            } else {
                content.invoke(composer, 6)
            }

            else -> if ((intValue and 17) == 16 && composer.B()) {
                composer.O()
            } else {
                content.invoke(composer, 6)
            }
        }
    }
}
