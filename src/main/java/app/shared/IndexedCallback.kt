package app.shared

import app.functions.Producer

/** A callback that only completes: kind 11 is what the product's add-to-cart runs after the cart took the item. */
class IndexedCallback(val kind: Int) : Producer<Any?> {
    override fun invoke(): Any? = Unit
}
