/*
 * Click action that asks the order view model to move one order item to a new status, picked by
 * branch.
 */
package app.seller;

import tm.market.data.SellerOrderItem;

import app.core.EffectDispatcher;
import app.functions.Producer;

public final class OrderStatusAction implements Producer {
    public final int branch;
    public final SellerOrderViewModel owner;
    public final SellerOrderItem item;

    public OrderStatusAction(SellerOrderViewModel viewModel, SellerOrderItem orderItem, int branch) {
        this.branch = branch;
        this.owner = viewModel;
        this.item = orderItem;
    }

    @Override
    public final Object invoke() {
        // 0 sends cancelled, 1 confirmed and 2 shipped; 3 and any other value send delivered. The
        // status strings go to updateStatus exactly as written.
        switch (this.branch) {
            case 0:
                this.owner.updateStatus(this.item, "cancelled");
                return EffectDispatcher.INSTANCE;
            case 1:
                this.owner.updateStatus(this.item, "confirmed");
                return EffectDispatcher.INSTANCE;
            case 2:
                this.owner.updateStatus(this.item, "shipped");
                return EffectDispatcher.INSTANCE;
            default:
                this.owner.updateStatus(this.item, "delivered");
                return EffectDispatcher.INSTANCE;
        }
    }
}
