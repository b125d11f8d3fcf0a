/*
 * Click action that writes its captured OrderItem into a captured MutableState each time it is
 * invoked, replacing whatever value the state held before.
 */
package app.login;

import tm.market.data.OrderItem;

import app.functions.Producer;
import core.EffectDispatcher;
import androidx.compose.runtime.MutableState;

public final class SetItemAction implements Producer {
    public final OrderItem item;
    public final MutableState state;
    public final int index;

    public SetItemAction(OrderItem item, MutableState state, int index) {
        this.index = index;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.item);
		return EffectDispatcher.INSTANCE;
    }
}
