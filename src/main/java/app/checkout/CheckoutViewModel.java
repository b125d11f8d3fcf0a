package app.checkout;

import androidx.lifecycle.W_2;
import androidx.lifecycle.c0_2;

import app.dice.CartDefaults;

import app.network.AppContainer;

import w5.Y_2;

public final class CheckoutViewModel extends c0_2 {
    public final AppContainer appContainer;
    public final Y_2 uiFlow;
    public final Y_2 uiState;

    /**
     * uiState and uiFlow refer to one object, which already holds its initial state before the
     * load below is started.
     */
    public CheckoutViewModel(AppContainer appContainer) {
        this.appContainer = appContainer;
        Y_2 create = w5.N_2.c(new CheckoutState(CartDefaults.EMPTY, V4.u_2.K, false, null));
        this.uiState = create;
        this.uiFlow = create;
        t5.w.r(W_2.k(this), null, null, new CheckoutLoadFlow(this, null), 3);
    }
}
