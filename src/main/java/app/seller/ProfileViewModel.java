/*
 * View model holding a load state for a list of stock moves and a stream of string events, which
 * starts loading as soon as it is built. The state and events fields are the same flow objects as
 * their mutable counterparts, so writers and observers share one instance.
 */
package app.seller;

import androidx.lifecycle.W_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.AppContainer;
import app.concurrent.CoroutineLauncher;
import app.flow.Flows;
import app.dice.InitialState;
import app.dice.ViewState;
import java.util.List;
import tm.market.data.StockMove;

public final class ProfileViewModel extends ViewModel {
    public final AppContainer repository;
    public final MutableStateFlow<ViewState<List<StockMove>>> mutableState;
    public final MutableStateFlow<ViewState<List<StockMove>>> state;
    public final MutableSharedFlow<String> mutableEvents;
    public final MutableSharedFlow<String> events;

    public ProfileViewModel(AppContainer appContainer) {
        this.repository = appContainer;

        // Starts in InitialState until the load coroutine publishes a result.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(InitialState.INSTANCE);
        this.mutableState = mutableState;
        this.state = mutableState;

        MutableSharedFlow mutableEvents = Flows.sharedFlow(7, null);
        this.mutableEvents = mutableEvents;
        this.events = mutableEvents;

        // Loading starts at the end of the constructor, after repository and both flows are
        // assigned, so the launched coroutine sees them set.
        load();
    }

    public final void load() {
        // Each call launches another StockMoveLoadLambda; runs already started are not cancelled
        // here.
        CoroutineLauncher.launch(W_2.k(this), null, null, new StockMoveLoadLambda(this, null), 3);
    }
}
