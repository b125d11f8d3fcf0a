/*
 * Draws the checkout's place-order area as a Compose content callback in two nested forms. The
 * kind-1 form is built with cart first: it draws nothing while cart is null, and otherwise draws a
 * themed surface. That surface's content is a kind-0 copy built from the very same fields. The
 * kind-0 form draws the button and remembers a PlaceOrderAction that captures the view model,
 * scope, navigator and the form's MutableStates. The button can be pressed only under the
 * conditions shown below, and its label comes from CartSummaryContent.
 */
package app.checkout;

import app.chat.ui.AppRouter;

import app.dice.UiStrings;

import app.theme.AppTheme;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import t0.b2_2;

import t0.i4_2;

import tm.market.data.Cart;


public final class CartContent implements Function2 {
    public final int kind;
    public final Cart cart;
    public final boolean enabled;
    public final CheckoutViewModel viewModel;
    public final State cartStateFlow;
    public final MutableState promoFlow;
    public final UiStrings snackbarState;
    public final CoroutineScope scope;
    public final MutableState stateFlow;
    public final MutableState addressFlow;
    public final AppRouter navigator;
    public final MutableState loadingFlow;
    public final MutableState errorFlow;
    public final MutableState paymentFlow;
    public final MutableState itemsFlow;

    /**
     * Kind-1 constructor, with cart first in the parameter list. It is the outer form that checks
     * cart for null and wraps the kind-0 form.
     */
    public CartContent(Cart cart, boolean enabled, CheckoutViewModel viewModel, CoroutineScope scope, AppRouter navigator, State cartStateFlow, MutableState stateFlow, MutableState loadingFlow, MutableState errorFlow, MutableState itemsFlow, MutableState promoFlow, MutableState addressFlow, MutableState paymentFlow, UiStrings snackbarState) {
        this.kind = 1;
        this.cart = cart;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.scope = scope;
        this.navigator = navigator;
        this.cartStateFlow = cartStateFlow;
        this.stateFlow = stateFlow;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.itemsFlow = itemsFlow;
        this.promoFlow = promoFlow;
        this.addressFlow = addressFlow;
        this.paymentFlow = paymentFlow;
        this.snackbarState = snackbarState;
    }

    /**
     * Kind-0 constructor. It differs from the other one only by putting enabled before cart, and
     * the instance draws the order button itself.
     */
    public CartContent(boolean enabled, Cart cart, CheckoutViewModel viewModel, CoroutineScope scope, AppRouter navigator, State cartStateFlow, MutableState stateFlow, MutableState loadingFlow, MutableState errorFlow, MutableState itemsFlow, MutableState promoFlow, MutableState addressFlow, MutableState paymentFlow, UiStrings snackbarState) {
        this.kind = 0;
        this.enabled = enabled;
        this.cart = cart;
        this.viewModel = viewModel;
        this.scope = scope;
        this.navigator = navigator;
        this.cartStateFlow = cartStateFlow;
        this.stateFlow = stateFlow;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.itemsFlow = itemsFlow;
        this.promoFlow = promoFlow;
        this.addressFlow = addressFlow;
        this.paymentFlow = paymentFlow;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // If the low two bits of changedArg equal 2 and the composer allows skipping, the
                // whole group is skipped. For example, 6 & 3 = 2 skips, while 7 & 3 = 3 draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button is usable only while no order is being placed and the cart is not empty
                    boolean buttonEnabled = this.enabled && !((CheckoutState) this.cartStateFlow.getValue()).getPlacing() && this.cart.getCount() > 0;
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(b0.c_2.h(b0.c_2.j(androidx.compose.foundation.layout.d_2.e(Modifier.Companion, 1.0f))), 12), 52);
                    composer.startReplaceGroup(464926517);
                    // The non-short-circuit | makes all three changed() calls run on every pass,
                    // so the composer reads its slots in the same order each time.
                    boolean changed = composer.changed(this.viewModel) | composer.changed(this.scope) | composer.changed(this.navigator);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when one of the three keys changed or the slot
                    // still holds x0.l_2.a. The MutableState fields are not keys, so replacing
                    // stateFlow alone keeps the old PlaceOrderAction.
                    if (changed || rememberedValue == x0.l_2.a) {
                        rememberedValue = new PlaceOrderAction(this.viewModel, this.stateFlow, this.loadingFlow, this.errorFlow, this.itemsFlow, this.promoFlow, this.addressFlow, this.paymentFlow, this.scope, this.navigator);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The remembered action is the click handler and buttonEnabled gates it. The
                    // content lambda draws a kind-2 CartSummaryContent over snackbarState and
                    // cart.
                    b2_2.b((Function0) rememberedValue, modifier, buttonEnabled, null, null, null, null, null, F0.g_2.b(110763661, new CartSummaryContent(this.snackbarState, this.cart, 2), composer), composer, 805306368, 504);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.cart != null) {
                    Modifier modifier = AppTheme.surfaceModifier(composer2);
                    // The inner kind-0 instance is built from this object's own fields, so the
                    // outer and inner forms always share one set of states.
                    i4_2.a(modifier, null, 0L, 0L, 0.0f, 0.0f, null, F0.g_2.b(-1650156419, new CartContent(this.enabled, this.cart, this.viewModel, this.scope, this.navigator, this.cartStateFlow, this.stateFlow, this.loadingFlow, this.errorFlow, this.itemsFlow, this.promoFlow, this.addressFlow, this.paymentFlow, this.snackbarState), composer2), composer2, 12582912, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
