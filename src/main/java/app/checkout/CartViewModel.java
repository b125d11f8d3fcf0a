package app.checkout;

import androidx.lifecycle.c0_2;

import app.dice.CartDefaults;

import app.network.AppContainer;

import w5.Y_2;

public final class CartViewModel extends c0_2 {
    public final AppContainer appContainer;
    public final Y_2 loadingFlow;
    public final Y_2 errorFlow;
    public final Y_2 loadingState;
    public final Y_2 errorState;

    /**
     * Each state holder is kept in two fields that point at the same object, so a write through
     * either one shows in both.
     */
    public CartViewModel(AppContainer appContainer) {
        this.appContainer = appContainer;
        Y_2 create = w5.N_2.c(CartDefaults.EMPTY);
        this.loadingState = create;
        this.loadingFlow = create;
        Y_2 create2 = w5.N_2.c(null);
        this.errorState = create2;
        this.errorFlow = create2;
    }
}
