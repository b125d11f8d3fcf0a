package app.dice

/** R8's J_2: a card's action with the card bound ([onCard] of [card]); [kind] tells which list built it. */
class J_2(private val onCard: h5.c_2, private val card: Any?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onCard.invoke(card)
}
