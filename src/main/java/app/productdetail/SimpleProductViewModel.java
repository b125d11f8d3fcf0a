/*
 * Smaller view model for a product screen. It exposes a state flow that starts at LoadingState, an
 * event stream and a Compose boolean state, and launches LoadQuestionPage in the view model scope
 * when constructed.
 */
package app.productdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dice.LoadingState;

import app.network.AppContainer;

import t5.CoroutineLauncher;

import w5.M_2;
import w5.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.MutableState;
import x0.ComposeStateFactory;
import x0.Composer;

public final class SimpleProductViewModel extends ViewModel {

    public final AppContainer container;
    public final MutableStateFlow<Object> state;
    public final M_2 events;
    public final long productId;
    public final MutableState<Object> isSending;
    public final MutableStateFlow<Object> mutableState;
    public final M_2 eventStream;

    public SimpleProductViewModel(AppContainer container, long productId) {
        this.container = container;
        this.productId = productId;
        this.mutableState = FlowFactory.stateOf(LoadingState.INSTANCE);
        // state and mutableState are the same flow, just as eventStream and events are the same
        // object.
        this.state = this.mutableState;
        this.events = FlowFactory.eventsOf(7, null);
        this.eventStream = this.events;
        // The sending flag starts false.
        this.isSending = ComposeStateFactory.mutableStateOf(Boolean.FALSE, Composer.POLICY);
        // The task is launched last, after every field has been assigned.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadQuestionPage(this, null), 3);
    }
}
