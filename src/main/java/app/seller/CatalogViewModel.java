/*
 * Holds the state of a seller feedback screen and starts loading it as soon as the view model is
 * built. The state lives in a state flow whose two parts both start as EmptyItemsState, and
 * one-off string events go through a shared flow. Each pair of public fields, stateFlow with state
 * and eventFlow with events, refers to the same flow object, so a write through one is seen
 * through the other.
 */
package app.seller;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.dice.EmptyItemsState;
import app.network.AppContainer;
import t5.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableSharedFlow;
import w5.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CatalogViewModel extends ViewModel {
    public final AppContainer repository;
    public final MutableSharedFlow<String> eventFlow;
    public final MutableStateFlow<SellerFeedbackState> stateFlow;
    public final MutableSharedFlow<String> events;
    public final MutableStateFlow<SellerFeedbackState> state;

    public CatalogViewModel(AppContainer appContainer) {
        this.repository = appContainer;
        EmptyItemsState emptyItemsState = EmptyItemsState.INSTANCE;
        MutableStateFlow stateFlow2 = FlowFactory.stateFlow(new SellerFeedbackState(emptyItemsState, emptyItemsState));
        this.stateFlow = stateFlow2;
        this.state = stateFlow2;
        MutableSharedFlow sharedFlow = FlowFactory.sharedFlow(7, null);
        this.eventFlow = sharedFlow;
        this.events = sharedFlow;
        // The load starts last, so both flows already exist before the coroutine can write to
        // them.
        loadCatalog();
    }

    public final void loadCatalog() {
        // LoadQuestionsAndReviews runs in viewModelScope, so it is cancelled when the view model
        // is cleared; nothing here cancels a run started by an earlier call.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadQuestionsAndReviews(this, null), 3);
    }
}
