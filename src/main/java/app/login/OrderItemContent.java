/*
 * Composable body for an order item sheet that shows a ModalSheet. The sheet's dismiss action is
 * an OrderActionLambda built from the view model, item, repository and the loading, quantity,
 * price and total states. Its content is a MessageLambda over the repository. Whether count is
 * zero is passed as the sheet's third argument.
 */
package app.login;

import tm.market.data.OrderItem;

import app.dice.ErrorMessages;
import app.functions.BiFunction;
import kotlin.jvm.functions.Function0;
import app.search.MessageLambda;
import core.EffectDispatcher;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.Composer;
import state.ComposerConstants;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import widgets.ModalSheetKt;

public final class OrderItemContent implements BiFunction {
    public final OrderViewModel viewModel;
    public final OrderItem item;
    public final MutableIntState quantity;
    public final MutableState price;
    public final MutableState total;
    public final ErrorMessages repository;
    public final MutableIntState count;
    public final MutableState loading;

    public OrderItemContent(OrderViewModel viewModel, OrderItem item,
                            MutableIntState quantity, MutableState price, MutableState total,
                            ErrorMessages repository, MutableIntState count, MutableState loading) {
        this.viewModel = viewModel;
        this.item = item;
        this.quantity = quantity;
        this.price = price;
        this.total = total;
        this.repository = repository;
        this.count = count;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // A value of 2 in the low two bits of the flags, with skipping allowed, means nothing
        // changed, so the previous output is kept as it is.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // count is read on every composition, so the body runs again when count changes. For
            // example, count 0 gives true and count 3 gives false.
            boolean empty = this.count.getIntValue() == 0;
            composer.startReplaceGroup(1423809421);
            // Rebuild the remembered action only when one of its inputs changed
            boolean change = composer.changedInstance(this.viewModel) | composer.changed(this.item) | composer.changed(this.quantity) | composer.changed(this.price) | composer.changed(this.total) | composer.changedInstance(this.repository);
            Object body = composer.rememberedValue();
            // On first composition the remembered slot holds EMPTY, so the action is always
            // created once before it can be reused.
            if (change || body == ComposerConstants.EMPTY) {
                // The arguments are in a different order from this class's constructor: loading
                // comes before quantity, price and total.
                OrderActionLambda sheetContent = new OrderActionLambda(this.viewModel, this.item, this.repository, this.loading, this.quantity, this.price, this.total);
                composer.updateRememberedValue(sheetContent);
                body = sheetContent;
            }

            Function0 onDismissRequest = (Function0) body;
            composer.endReplaceGroup();
            // The sheet content goes through ComposableLambdas.rememberLambda under a fixed key,
            // with this composer, rather than being passed as a new lambda.
            ModalSheetKt.ModalSheet(onDismissRequest, null, empty, null, null, null,
                    ComposableLambdas.rememberLambda(139786129, new MessageLambda(this.repository, 4), composer),
                    composer, 805306368, 506);
        }

        return EffectDispatcher.INSTANCE;
    }
}
