/*
 * Turns text-field and switch input into state writes: ValueSetter picks by caseIndex how to shape
 * the value before storing it in target, either unchanged, cut to a maximum length, trimmed, or
 * reduced to its digits. StateUpdater builds the same setter from a MutableState. The ValueSetter
 * function builds zero-argument click handlers that hand a value on or store it. A value of the
 * wrong type for its case throws a ClassCastException.
 */
package app.checkout

import x0.V_2

class ValueSetter(
    @JvmField val caseIndex: Int,
    @JvmField val target: V_2
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> target.value = value as String
            1 -> target.value = value as String
            2 -> target.value = value as String
            3 -> target.value = value as String
            4 -> target.value = value as String
            // take keeps at most the first 2000 characters; shorter input is stored as is.
            5 -> target.value = (value as String).take(2000)
            6 -> target.value = (value as String).take(2000)
            7 -> target.value = (value as String).take(1000)
            8 -> target.value = (value as String).take(1000)
            9 -> target.value = value as String
            10 -> target.value = value as String
            // Case 11 alone takes a Boolean and case 24 a List; all other cases take a String.
            11 -> target.value = value as Boolean
            12 -> target.value = value as String
            13 -> target.value = value as String
            // Trimming runs before the 254 cap, so surrounding spaces never use up the limit.
            14 -> target.value = (value as String).trim().toString().take(254)
            15 -> {
                val raw = value as String
                // Drops every non-digit, then keeps the first 8: 12-34 567 890 becomes 12345678.
                // isDigit also accepts non-ASCII digits.
                val digits = buildString {
                    for (ch in raw) if (ch.isDigit()) append(ch)
                }
                target.value = digits.take(8)
            }
            16 -> target.value = (value as String).take(100)
            17 -> target.value = value as String
            18 -> target.value = value as String
            19 -> target.value = value as String
            20 -> {
                val zone = app.seller.MarketScreens.ashgabatZone
                target.value = value as String
            }
            21 -> {
                val digits = buildString {
                    for (ch in (value as String)) if (ch.isDigit()) append(ch)
                }
                val zone = app.seller.MarketScreens.ashgabatZone
                // Same filter as case 15, capped at 6 digits.
                target.value = digits.take(6)
            }
            22 -> {
                val zone = app.seller.MarketScreens.ashgabatZone
                target.value = value as String
            }
            23 -> {
                val zone = app.seller.MarketScreens.ashgabatZone
                target.value = (value as String).take(300)
            }
            24 -> {
                val allowed = app.seller.kindLabels
                target.value = value as List<*>
            }
            25 -> {
                val allowed = app.seller.kindLabels
                target.value = value as String
            }
            26 -> {
                val allowed = app.seller.kindLabels
                target.value = value as String
            }
            else -> {
                // Any case above 26 stores the String unchanged.
                val allowed = app.seller.kindLabels
                target.value = value as String
            }
        }
    }
}

/** The text-field setter under the name ContentLambda calls it: [caseIndex] as in [ValueSetter]. */
fun StateUpdater(caseIndex: Int, target: androidx.compose.runtime.MutableState<*>): ValueSetter =
    ValueSetter(caseIndex, target as V_2)

/**
 * The clicks that hand a value on (ContentLambda kinds 4, 7 and the last one): 7 sends the typed text to
 * [receiver], 16 applies the filter [value] through [receiver]; any other case opens the variant [receiver] by
 * writing it to the state [value].
 */
@Suppress("UNCHECKED_CAST")
fun ValueSetter(receiver: Any?, caseIndex: Int, value: Any?): () -> Unit = when (caseIndex) {
    // The text is read when the click fires, not when the handler is built.
    7 -> { -> (receiver as (String) -> Unit)((value as V_2).value as String) }
    16 -> { -> (receiver as (Any?) -> Unit)(value) }
    else -> { -> (value as V_2).value = receiver }
}
