/*
 * Bridges for callers that hand over a Composer and change flags. Each function passes its
 * composer to invokeComposable and calls a typed composable inside it, converting untyped
 * callbacks and content on the way. The changed and default flags are taken but never read, and
 * Function0 or Function1 values are wrapped so that the composables get typed Kotlin lambdas.
 */
package app.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.dice.LoadState
import libnames.invokeComposable
import t0.unit

/**
 * The shared widgets for callers that pass the composer by hand (Java and decompiled Kotlin); each
 * runs the readable composable of the same widget. A composable lambda passed here as content gets
 * the loaded data.
 */
object UiComponentsKt {
    /**
     * The name is fully qualified so the call reaches the top-level function; an unqualified
     * formatPrice here would resolve to this member and call itself.
     */
    @JvmStatic fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
    @JvmStatic fun formatDate(date: String) = app.cart.ui.formatDate(date)

    /**
     * A null onAction stays null, so EmptyState draws no button; a given one is wrapped so that
     * its return value is dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun emptyState(title: String, message: String?, actionLabel: String?, onAction: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { EmptyState(title, message, actionLabel, onAction?.let { { it() } }) }

    @JvmStatic
    fun Placeholder(title: String, message: String?, actionLabel: String?, onAction: Function0<*>?, composer: Composer, changed: Int, default: Int) =
        emptyState(title, message, actionLabel, onAction, composer, changed, default)

    /**
     * content gets the data only when the state is loaded, and onRetry is wrapped so that its
     * result is dropped.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun stateContent(state: LoadState, onRetry: Function0<*>, content: Any, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // A ComposableLambda is a Function2 first, so Kotlin's cast to a one-argument composable refuses it.
            LoadStateView(state, { onRetry() }) { data ->
                if (content is ComposableLambda) content.invoke(data, currentComposer, 0) else (content as @Composable (Any?) -> Unit)(data)
            }
        }

    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun TopBar(title: String, onBack: Any, actions: Any?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            // The result of onBack is dropped, so TopBar gets a () -> Unit.
            val back = { (onBack as Function0<*>)(); Unit }
            // Without actions, the top bar keeps its empty default actions slot.
            if (actions == null) app.cart.ui.TopBar(title, back)
            else app.cart.ui.TopBar(title, back, actions as @Composable RowScope.() -> Unit)
        }

    /**
     * Goes to the top-level ActionRow that also takes a composer, which then runs the
     * three-argument composable in Widgets.kt.
     */
    @JvmStatic
    fun ActionRow(title: String, action: String?, onClick: Function0<*>, composer: Composer, changed: Int, default: Int) =
        app.cart.ui.ActionRow(title, action, { onClick() }, composer, changed, default)

    /** The product gallery's discount badge ("-20%"); none for a discount of 0 or less. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun discountBadge(percent: Int, changed: Int, modifier: Modifier, composer: Composer) = invokeComposable(composer) {
        // A percent of 20 draws "-20%", and 0 or less draws nothing. The caller's modifier comes
        // first, then the accent background and 6 by 2 dp of padding.
        if (percent > 0) Text(
            "-$percent%", modifier.background(app.theme.accent(), RoundedCornerShape(6.dp)).padding(6.dp, 2.dp),
            color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold,
        )
    }

    /** The product rows of app.home.ui.ProductList; the other slots stay at their defaults. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun productList(
        items: List<*>, onOpen: Function1<*, *>, onRemove: Function1<*, *>?, p3: Any?, p4: Any?, loadingMore: Boolean,
        p6: Any?, p7: Any?, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        // The untyped callbacks are cast back to functions; a null onRemove leaves ProductList
        // without a remove action.
        val open = onOpen as (Any?) -> Any?
        val remove = onRemove as ((Any?) -> Any?)?
        app.home.ui.ProductList(
            items as List<tm.market.data.ProductCard>, { open(it) },
            onRemove = remove?.let { r -> { card -> r(card) } }, loadingMore = loadingMore,
        )
    }

    /**
     * Draws the status through StatusBadge, which picks the colour and the localized label.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun StatusChip(status: String, composer: Composer, changed: Int) = invokeComposable(composer) { StatusBadge(status) }
}

/**
 * By argument count this resolves to the composable ActionRow(title, action, onClick) in
 * Widgets.kt.
 */
@Suppress("UNUSED_PARAMETER")
fun ActionRow(title: String, action: String?, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    invokeComposable(composer) { ActionRow(title, action, onClick) }

/**
 * Calls the composable VerifiedBadge with a plain Modifier, so the badge keeps its 16 dp size.
 */
@Suppress("UNUSED_PARAMETER")
fun VerifiedBadge(changed: Int, composer: Composer) = invokeComposable(composer) { VerifiedBadge(Modifier) }

/** The shop's logo (ShopLogo) of [size] dp, round when [circle], under the form the product page calls. */
@Suppress("UNUSED_PARAMETER")
fun Avatar(avatar: String?, name: String, size: Float, modifier: Modifier?, circle: Boolean, composer: Composer, changed: Int, default: Int) =
    invokeComposable(composer) { ShopLogo(avatar, name, size.toInt(), modifier, circle) }

/**
 * The Long colour is taken as a packed Color value through Color(ULong), and fontSize goes through
 * unit() before RatingLabel draws it.
 */
@Suppress("UNUSED_PARAMETER")
fun RatingLabel(rating: Double, modifier: Modifier?, fontSize: Long, color: Long, fontWeight: FontWeight?, composer: Composer, changed: Int, default: Int) =
    invokeComposable(composer) { RatingLabel(rating, modifier, fontSize.unit(), Color(color.toULong()), fontWeight) }
