package app.checkout;

import app.chat.ui.AppRouter;

import app.dice.UiStrings;

import app.theme.AppTheme;

import t0.b2_2;

import t0.i4_2;

import tm.market.data.Cart;

import x0.V_2;

/**
 * Two nested layers in one class: kind 1 wraps a surface around kind 0, which draws the
 * place-order button. The cart-first constructor gives kind 1, and the enabled-first one gives
 * kind 0.
 */
public final class CartContent implements h5.e_2 {
    public final int kind;
    public final Cart cart;
    public final boolean enabled;
    public final CheckoutViewModel viewModel;
    public final V_2 cartStateFlow;
    public final V_2 promoFlow;
    public final UiStrings snackbarState;
    public final y5.c_2 scope;
    public final V_2 stateFlow;
    public final V_2 addressFlow;
    public final AppRouter navigator;
    public final V_2 loadingFlow;
    public final V_2 errorFlow;
    public final V_2 paymentFlow;
    public final V_2 itemsFlow;

    public CartContent(Cart cart, boolean enabled, CheckoutViewModel viewModel, y5.c_2 scope, AppRouter navigator, V_2 cartStateFlow, V_2 stateFlow, V_2 loadingFlow, V_2 errorFlow, V_2 itemsFlow, V_2 promoFlow, V_2 addressFlow, V_2 paymentFlow, UiStrings snackbarState) {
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

    public CartContent(boolean enabled, Cart cart, CheckoutViewModel viewModel, y5.c_2 scope, AppRouter navigator, V_2 cartStateFlow, V_2 stateFlow, V_2 loadingFlow, V_2 errorFlow, V_2 itemsFlow, V_2 promoFlow, V_2 addressFlow, V_2 paymentFlow, UiStrings snackbarState) {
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
                x0.p_2 composer = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The button is usable only while no order is being placed and the cart is not empty
                    boolean buttonEnabled = this.enabled && !((CheckoutState) this.cartStateFlow.getValue()).placing && this.cart.getCount() > 0;
                    J0.q_2 modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(b0.c_2.h(b0.c_2.j(androidx.compose.foundation.layout.d_2.e(J0.n_2.K, 1.0f))), 12), 52);
                    // U(464926517) and p(false) enclose the cached action, so keep them together
                    // when editing this block.
                    composer.U(464926517);
                    // The action is rebuilt only when the view model, scope or navigator changes,
                    // or the stored value equals x0.l_2.a. Swapping only the state holders keeps
                    // the old action.
                    boolean changed = composer.h(this.viewModel) | composer.h(this.scope) | composer.h(this.navigator);
                    Object rememberedValue = composer.K();
                    if (changed || rememberedValue == x0.l_2.a) {
                        rememberedValue = new PlaceOrderAction(this.viewModel, this.stateFlow, this.loadingFlow, this.errorFlow, this.itemsFlow, this.promoFlow, this.addressFlow, this.paymentFlow, this.scope, this.navigator);
                        composer.e0(rememberedValue);
                    }
                    composer.p(false);
                    // The button content is built with key 110763661 and uses CartSummaryContent
                    // kind 2.
                    b2_2.b((h5.a_2) rememberedValue, modifier, buttonEnabled, null, null, null, null, null, F0.g_2.b(110763661, new CartSummaryContent(this.snackbarState, this.cart, 2), composer), composer, 805306368, 504);
                }
                return U4.z_2.a;
            default:
                x0.p_2 composer2 = (x0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else if (this.cart != null) {
                    J0.q_2 modifier = AppTheme.surfaceModifier(composer2);
                    // The inner layer gets every field unchanged; only the argument order differs,
                    // which selects kind 0.
                    i4_2.a(modifier, null, 0L, 0L, 0.0f, 0.0f, null, F0.g_2.b(-1650156419, new CartContent(this.enabled, this.cart, this.viewModel, this.scope, this.navigator, this.cartStateFlow, this.stateFlow, this.loadingFlow, this.errorFlow, this.itemsFlow, this.promoFlow, this.addressFlow, this.paymentFlow, this.snackbarState), composer2), composer2, 12582912, 126);
                }
                return U4.z_2.a;
        }
    }
}
