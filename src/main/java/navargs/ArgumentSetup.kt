package navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The nav graph's argument builders; kind names the argument. Path arguments have a type only;
 * the query arguments of "list", "order" and "seller/move" are optional, so they get defaults
 * (an absent id or filter reads as 0, false or null).
 */
class ArgumentSetup(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            // path ids: product, seller product, questions, reviews, order, chat
            9, 10, 13, 22, 28, 29 -> builder.type = NavType.LongType
            // stock move kind (path)
            11 -> builder.type = NavType.StringType
            // list: category, shop; seller move: product
            12, 15, 17 -> {
                builder.type = NavType.LongType
                builder.defaultValue = 0L
            }
            // list: discount; order: placed
            18, 23 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            // list: title, q, sort, region
            else -> {
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
        }
    }
}
