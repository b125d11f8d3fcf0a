/*
 * Holds the checkout screen's state in a single flow and starts loading it as soon as the view
 * model is built. load() repeats that same start.
 */
package app.checkout;

import androidx.lifecycle.W_2;
import androidx.lifecycle.ViewModel;

import app.dice.CartDefaults;

import app.network.AppContainer;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CheckoutViewModel extends ViewModel {
    public final AppContainer appContainer;
    public final MutableStateFlow<CheckoutState> uiFlow;
    public final MutableStateFlow<CheckoutState> uiState;

    public CheckoutViewModel(AppContainer appContainer) {
        this.appContainer = appContainer;
        // The initial state is the empty cart defaults, an empty address list, a false flag and a
        // null last field. uiState and uiFlow share this one flow.
        MutableStateFlow create = w5.N_2.c(new CheckoutState(CartDefaults.EMPTY, CollectionsKt.emptyList(), false, null));
        this.uiState = create;
        this.uiFlow = create;
        // The constructor already starts CheckoutLoadFlow, so load() is needed only for a repeat,
        // and each call hands over another new CheckoutLoadFlow.
        t5.w.r(W_2.k(this), null, null, new CheckoutLoadFlow(this, null), 3);
    }

    /** Loads the cart and the addresses again (the retry of the checkout screen). */
    public final void load() {
        t5.w.r(W_2.k(this), null, null, new CheckoutLoadFlow(this, null), 3);
    }
}
