package app.seller;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.dice.EmptyItemsState;
import app.network.AppContainer;
import t5.CoroutineLauncher;
import w5.EventFlowHolder;
import w5.FlowFactory;
import w5.StateFlowHolder;

/**
 * Holds one state with two sections that both start empty. A load is launched at construction.
 */
public final class CatalogViewModel extends ViewModel {
    public final AppContainer repository;
    public final EventFlowHolder eventFlow;
    public final StateFlowHolder stateFlow;
    public final EventFlowHolder events;
    public final StateFlowHolder state;

    public CatalogViewModel(AppContainer appContainer) {
        this.repository = appContainer;
        EmptyItemsState emptyItemsState = EmptyItemsState.INSTANCE;
        StateFlowHolder stateFlow2 = FlowFactory.stateFlow(new SellerFeedbackState(emptyItemsState, emptyItemsState));
        this.stateFlow = stateFlow2;
        this.state = stateFlow2;
        EventFlowHolder sharedFlow = FlowFactory.sharedFlow(7, null);
        this.eventFlow = sharedFlow;
        this.events = sharedFlow;
        loadCatalog();
    }

    public final void loadCatalog() {
        // Can be called again to reload. Unlike the shop list, this does not reset the state to
        // empty before launching.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadQuestionsAndReviews(this, null), 3);
    }
}
