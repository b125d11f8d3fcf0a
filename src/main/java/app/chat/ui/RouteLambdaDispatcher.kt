/*
 * Bundles many small one-argument callbacks into one class and picks one by a fixed case index.
 * Some callbacks configure navigation, by setting a Long argument type or enabling single-top
 * launches. Others do nothing, and most cast their input to a data model and return an identifier,
 * sometimes paired with a short tag through e_2.k. One case builds a row of coloured faces and
 * shapes sized from a measured value and hands it to its input as a DrawCacheResult. Every case
 * casts first, so an input of the wrong type throws ClassCastException.
 */
package app.chat.ui

import A.e_2
import D2.a
import N0.c_2
import P0.f_2
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import app.cart.ui.ItemIdUtils
import app.cart.ui.OffsetPacker
import app.cart.ui.OffsetValueFactory
import app.cart.ui.SizePacker
import app.draw.DrawCacheResult
import app.format.CartAddArgs
import app.dice.BackdropDrawer
import app.dice.BubbleColor
import app.dice.BubbleShape
import app.dice.DieFacePainter
import d0.b_2
import tm.market.data.CartItem
import tm.market.data.Category
import tm.market.data.CategoryShort
import tm.market.data.ChatMessage
import tm.market.data.ChatSummary
import tm.market.data.NearbyShop
import tm.market.data.NotificationItem
import tm.market.data.Order
import tm.market.data.OrderItem
import tm.market.data.ProductCard
import tm.market.data.Question
import tm.market.data.Review
import tm.market.data.ShopCard
import N0.K
import N0.a
import N0.f

/**
 * One instance keeps its case for life, and each branch's value becomes the callback's result.
 */
class RouteLambdaDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val builder = value as NavArgumentBuilder
                val argument = builder.a
                val type = NavType.LongType
                argument.type = type
                Unit
            }
            1 -> {
                // With launchSingleTop set, navigating to the destination already on top of the
                // back stack reuses it instead of stacking a second copy.
                Unit.also { (value as NavOptionsBuilder).launchSingleTop = true }
            }
            2 -> {
                Unit
            }
            3 -> {
                value as CartAddArgs
            }
            4 -> {
                value as CartItem
                // This key uses variantId, not an item id, so two cart rows with the same variant
                // give equal results.
                value.variantId
            }
            5 -> {
                // The cast is the only effect here, so a non-String input throws and a String
                // yields Unit.
                value as String
                Unit
            }
            6 -> {
                value as Category
                value.id
            }
            7 -> {
                value as ChatMessage
                value.id
            }
            8 -> {
                value as ChatSummary
                value.id
            }
            9 -> {
                value as LazyGridItemSpanScope
                // Cases 9 and 11 are identical, and both pass maxLineSpan through
                // ItemIdUtils.stableId to b_2.
                b_2(ItemIdUtils.stableId(value.maxLineSpan))
            }
            10 -> {
                value as ProductCard
                value.id
            }
            11 -> {
                value as LazyGridItemSpanScope
                b_2(ItemIdUtils.stableId(value.maxLineSpan))
            }
            12 -> {
                // Only letters are kept and the first is returned, so "  42 Bazaar" gives "B" and
                // an input without letters gives "".
                val text = (value as String).filter { it.isLetter() }
                text.take(1)
            }
            13 -> {
                // Row of coloured faces with a small shape centred in each gap between them
                value as c_2
                val wallBase = f_2.b(value.K.f())
                val wallCell = wallBase * 0.7f
                // With wallBase 100, wallCell is 70, wallFaceWidth is about 97.2, wallStride is
                // about 187.2 (a gap of 90 after each face) and wallStripe is 12.
                val wallFaceWidth = wallCell / 0.72f
                val wallStride = wallBase * 0.9f + wallFaceWidth
                val wallStripe = wallBase * 0.12f
                val wallFaces = mutableListOf<DieFacePainter>()
                val wallStripes = mutableListOf<BubbleShape>()
                var columnX = wallBase * 0.5f
                var stripeIndex = 0
                // The loop runs only while wallStride is positive, which needs a positive
                // wallBase. A face is started at each step before the f_2.d bound and may extend
                // past it.
                while (wallStride > 0f && columnX < f_2.d(value.K.f())) {
                    // Only indexes 0 to 4 are read, so the palette needs at least five colours,
                    // and the colours repeat every five faces.
                    val faceColor = BubbleColor.palette[stripeIndex % 5]
                    // The face is centred vertically: with wallBase 100, its top is (100 - 70) / 2
                    // = 15 and its height is 70.
                    val faceRect = OffsetValueFactory.of(
                        OffsetPacker.pack(columnX, (wallBase - wallCell) / 2f),
                        SizePacker.pack(wallFaceWidth, wallCell),
                    )
                    wallFaces += DieFacePainter(faceColor, faceRect)
                    // The shape is centred in the gap after the face: with wallBase 100 and
                    // columnX 50, x is 45 + 147.2 = 192.2 and y is 50.
                    val stripe = BubbleShape.create(
                        wallStripe, wallStripe,
                        OffsetPacker.pack(
                            (wallStride - wallFaceWidth) / 2f + (columnX + wallFaceWidth),
                            wallBase / 2f,
                        ),
                    )
                    wallStripes += stripe
                    columnX += wallStride
                    stripeIndex++
                }
                value.a(
                    DrawCacheResult(
                        BackdropDrawer(
                            wallBase, wallFaces,
                            wallStripes,
                        ),
                        1,
                    ),
                )
            }
            14 -> {
                // Each e_2.k case passes its own tag: "rv" here, then "fy", "shop", "near", "r"
                // and "q".
                e_2.k((value as ProductCard).id, "rv")
            }
            // An empty list makes first() throw NoSuchElementException.
            15 -> {
                // Whatever first() returns from the list must be a ProductCard, or the cast throws.
                e_2.k(
                    ((value as List<*>).first() as ProductCard).id,
                    "fy",
                )
            }
            16 -> {
                value as ProductCard
                value.id
            }
            17 -> {
                value as CategoryShort
                value.id
            }
            18 -> {
                e_2.k((value as ShopCard).id, "shop")
            }
            19 -> {
                e_2.k((value as NearbyShop).id, "near")
            }
            20 -> {
                value as NotificationItem
                value.id
            }
            21 -> {
                value as Question
                value.id
            }
            22 -> {
                e_2.k((value as Review).id, "r")
            }
            23 -> {
                e_2.k((value as Question).id, "q")
            }
            24 -> {
                value as ProductCard
                value.id
            }
            25 -> {
                value as Review
                value.id
            }
            26 -> {
                value as OrderItem
                value.id
            }
            27 -> {
                // This case passes shopId rather than the item id, with the same "shop" tag as
                // case 18.
                e_2.k((value as OrderItem).shopId, "shop")
            }
            28 -> {
                value as Order
                value.id
            }
            else -> {
                // Any index other than 0 to 28 reaches this else branch, which returns a
                // Question's id just as case 21 does.
                value as Question
                value.id
            }
        }
    }
}

/** The name the nav graph builder gives this class. */
typealias NavigationLambdas = RouteLambdaDispatcher
