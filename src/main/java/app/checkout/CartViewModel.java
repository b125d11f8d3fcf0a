/*
 * Holds the cart screen's state in two flows and starts the work that changes them. load() and
 * clear() each hand a new coroutine body to t5.w.r on W_2.k(this). Those bodies receive this view
 * model, so they are the ones expected to write the flows.
 */
package app.checkout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.W_2;

import app.dice.CartDefaults;

import app.network.AppContainer;

import app.dice.ViewState;
import kotlinx.coroutines.flow.MutableStateFlow;
import tm.market.data.ApiException;
import tm.market.data.Cart;

public final class CartViewModel extends ViewModel {
    public final AppContainer appContainer;
    public final MutableStateFlow<ViewState<Cart>> loadingFlow;
    public final MutableStateFlow<ApiException> errorFlow;
    public final MutableStateFlow<ViewState<Cart>> loadingState;
    public final MutableStateFlow<ApiException> errorState;

    public CartViewModel(AppContainer appContainer) {
        this.appContainer = appContainer;
        // loadingState and loadingFlow are one object, so a value set through one is seen through
        // the other. The flow starts at CartDefaults.EMPTY.
        MutableStateFlow create = w5.N_2.c(CartDefaults.EMPTY);
        this.loadingState = create;
        this.loadingFlow = create;
        // errorState and errorFlow likewise share one flow, which starts at null.
        MutableStateFlow create2 = w5.N_2.c(null);
        this.errorState = create2;
        this.errorFlow = create2;
    }

    /** Loads the cart (the screen's entry effect, and the retry). */
    public final void load() {
        t5.w.r(W_2.k(this), null, null, new FetchCartAndPublish(this, null), 3);
    }

    /** Empties the cart (the top bar's clear button). */
    public final void clear() {
        t5.w.r(W_2.k(this), null, null, new ClearCartFlow(this, null), 3);
    }
}
