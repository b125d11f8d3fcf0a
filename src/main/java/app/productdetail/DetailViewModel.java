/*
 * Sets up the state for one product's detail screen. mutableState starts as DetailUiState.Loading,
 * favoriteState as false and phase as 1, and the constructor then hands a new DetailStartLambda
 * bound to this model to t5.w.r.
 */
package app.productdetail;

import androidx.lifecycle.ViewModel;

import app.network.AppContainer;
import app.dice.DetailUiState;

/**
 * Holds the state of the product detail screen for one product id.
 */
public final class DetailViewModel extends ViewModel {
    public final AppContainer repository;
    public final long productId;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> mutableState;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> state;
    public final androidx.compose.runtime.MutableState<Object> favoriteState;
    public int phase;

    public DetailViewModel(AppContainer repository, long productId) {
        this.repository = repository;
        this.productId = productId;
        mutableState = w5.N_2.c(DetailUiState.Loading.INSTANCE);
        // state is the same object as mutableState, so every value set through mutableState is
        // read back through state.
        state = mutableState;
        favoriteState = x0.d_2.N(Boolean.FALSE, x0.Composer.POLICY);
        phase = 1;
        // Runs last so the lambda, which receives this, sees every field already assigned.
        t5.w.r(androidx.lifecycle.W_2.k(this), null, null, new DetailStartLambda(this, null), 3);
    }
}
