/*
 * Turns a stored text and numeric kind into a one-argument function: kind 0 passes a p1.k_2 value
 * to p1.t_2 with the text and a five-line limit and returns Unit, while the other kinds return an
 * edited copy of a ProductForm.
 */
package app.format

import app.seller.ProductForm

class TextTransform(
    val text: String,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as p1.k_2
                p1.t_2.d(scope, text)
                p1.t_2.f(scope, MAX_LINES)
                Unit
            }
            1 -> {
                // Moves the text to the front of the images, removing any earlier occurrence
                val form = value as ProductForm
                form.copy(images = listOf(text) + (form.images - text))
            }
            2 -> {
                val form = value as ProductForm
                // Keeps only the digits, then at most six of them, so "1,200 pcs" gives "1200".
                val digitsOnly = text.filter { it.isDigit() }
                form.copy(
                    moq = digitsOnly.take(MOQ_MAX_LENGTH)
                )
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here and drops the text from images.
                val form = value as ProductForm
                form.copy(
                    images = form.images - text
                )
            }
        }
    }

    companion object {
        private const val MAX_LINES = 5
        private const val MOQ_MAX_LENGTH = 6
    }
}
