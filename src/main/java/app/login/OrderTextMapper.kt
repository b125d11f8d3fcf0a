/*
 * Maps a value to display text, with the branch chosen by mode. Mode 0 turns a ReorderResult into
 * a message, mode 1 builds a count label, and mode 2 localizes three known field names. Mode 3
 * writes a field label onto a p1.k_2 receiver, and any other mode passes the string to
 * strings.translate. Each mode expects a different input type and casts it without checking.
 */
package app.login

import app.dice.ErrorMessages
import app.seller.StoreComponentSingletons
import app.seller.StoreComponentsKt
import tm.market.data.ReorderResult

class OrderTextMapper(val strings: ErrorMessages, val mode: Int) : h5.c_2 {

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val result = obj as ReorderResult
                val message: String
                // Zero added items gives strings.nothingAdded whatever skipped is; with added
                // above 0, a skipped count of 0 picks the fixed message, and otherwise both counts
                // are inserted, so added 3 and skipped 1 give "Added to cart: 3. Not available: 1"
                // in the English variant.
                if (result.added == 0) {
                    message = strings.nothingAdded
                } else {
                    val added: Int = result.added
                    val skipped: Int = result.skipped
                    if (skipped == 0) {
                        // strings.pick receives four variants of the same message, one of them
                        // English, and returns the one it chooses.
                        message = strings.pick("Harytlar sebede go\u015fuldy",
                            "\u0422\u043e\u0432\u0430\u0440\u044b \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u044b \u0432 \u043a\u043e\u0440\u0437\u0438\u043d\u0443",
                            "Items added to the cart", "\u00dcr\u00fcnler sepete eklendi")
                    } else {
                        message = strings.pick("Sebede go\u015fuldy: " + added + ". Satuwda \u00fdok: " + skipped,
                            "\u0412 \u043a\u043e\u0440\u0437\u0438\u043d\u0443 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u043e: " + added +
                                ". \u041d\u0435\u0442 \u0432 \u043f\u0440\u043e\u0434\u0430\u0436\u0435: " + skipped,
                            "Added to cart: " + added + ". Not available: " + skipped,
                            "Sepete eklendi: " + added + ". Sat\u0131\u015fta de\u011fil: " + skipped)
                    }
                }
                return message
            }
            1 -> {
                val count = obj as Int
                // countLabel and the countText output are joined by " · ", so a label "Items" and
                // a count text "5" give "Items · 5".
                return strings.countLabel + " \u00b7 " + StoreComponentsKt.countText(strings, count)
            }
            2 -> {
                val text = obj as String
                @Suppress("UNUSED_VARIABLE")
                val holder: Any? = StoreComponentSingletons.instance
                // Only the exact strings "Opt", "Brand" and "Barcode" are replaced; any other
                // text, including a different case such as "brand", is returned unchanged.
                return when (text) {
                    "Opt" -> strings.opt
                    "Brand" -> strings.brand
                    "Barcode" -> strings.barcode
                    else -> text
                }
            }
            3 -> {
                val receiver = obj as p1.k_2
                // This mode returns Unit rather than text, since its result is the label written
                // onto the receiver: fieldLabel followed by " *".
                p1.t_2.d(receiver, strings.fieldLabel + " *")
                return Unit
            }
            else -> {
                val text = obj as String
                return strings.translate(text)
            }
        }
    }
}
