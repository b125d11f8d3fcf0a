package app.seller

import app.dice.ErrorMessages

/**
 * StoreComponentsKt.kt's members in the form the first commit's files call them (`StoreComponentsKt.x(...)`):
 * only those callers that are in the build.
 */
object StoreComponentsKt {
    /** A count of pieces: "5 pcs". */
    @JvmStatic fun countText(strings: ErrorMessages, count: Int): String = "$count ${strings.pieces}"

    /** The seller cabinet's products (ActionLambda kind 5). */
    @JvmStatic fun ItemsSection(state: SellerState, vm: SellerOrderViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        libnames.invokeComposable(composer) { SellerProductsTab(state, vm) }

    /** The shop kinds (the static that ToggleStateAction reads). */
    @JvmField val kindLabels: Map<String, String> = storeKindIcons
}

/** The holder of StoreComponentsKt.kt's remembered composable lambdas (R8's ComposableSingletons instance). */
object StoreComponentSingletons {
    @JvmField val instance: StoreComponentSingletons = this
}
