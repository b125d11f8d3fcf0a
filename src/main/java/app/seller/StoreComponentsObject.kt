package app.seller

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import libnames.invokeComposable
import tm.market.data.Category

/**
 * StoreComponentsKt.kt's members in the form the first commit's files call them (`StoreComponentsKt.x(...)`):
 * only those callers that are in the build.
 */
object StoreComponentsKt {
    /** A count of pieces: "5 pcs". */
    @JvmStatic fun countText(strings: ErrorMessages, count: Int): String = "$count ${strings.pieces}"

    /** The seller cabinet's products (ActionLambda kind 5, which hands no router: a tap opens nothing). */
    @JvmStatic fun ItemsSection(state: SellerState, vm: SellerOrderViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        libnames.invokeComposable(composer) { SellerProductsTab(state, vm) {} }

    /** The shop kinds (the static that ToggleStateAction reads). */
    @JvmField val kindLabels: Map<String, String> = storeKindIcons

    /** A static that TabSelector reads before it selects (R8's class-init read; it holds nothing). */
    @JvmField val emptyValue: Any? = null

    /** The cabinet's stats (ContentSection). */
    @JvmStatic fun SellerStatsSection(state: SellerState, go: AppRouter, onOpenOrders: (Int) -> Unit, onOpenProducts: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.seller.SellerStatsSection(state, go, onOpenOrders, onOpenProducts) }

    /** A status badge in [color], Color's packed value as TextSection holds it. */
    @JvmStatic fun ColoredLabel(text: String, color: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.seller.ColoredLabel(text, Color(color.toULong())) }

    /** The category choice list (ListSection). */
    @JvmStatic fun ChoiceList(categories: List<Category>, onPick: (Category) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { CategoryList(categories, onPick) }

    /** The shop kinds' chips (ShopItemContent). */
    @JvmStatic fun KindSelector(kinds: List<String>, onChange: (List<String>) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.seller.KindSelector(kinds, onChange) }
}

/** The holder of StoreComponentsKt.kt's remembered composable lambdas (R8's ComposableSingletons instance). */
object StoreComponentSingletons {
    @JvmField val instance: StoreComponentSingletons = this
}

/** A holder that the Java click handlers touch before they act (R8's class-init read; it holds nothing). */
object SharedState
