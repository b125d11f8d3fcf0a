/*
 * Composable body that draws a ChoiceList from a list of items and an item click consumer. Both
 * branches of mode draw the same list, and the int i constructor argument is not stored.
 */
package app.seller;

import java.util.List;

import U4.EffectDispatcher;
import app.functions.BiFunction;
import app.functions.Consumer2;
import x0.ComposeStateFactory;
import androidx.compose.runtime.Composer;

public final class ListSection implements BiFunction {
    public final Consumer2 onItemClick;
    public final List items;
    public final int mode;

    public ListSection(List list, Consumer2 consumer2, int i, int mode) {
        this.mode = mode;
        this.items = list;
        this.onItemClick = consumer2;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                StoreComponentsKt.ChoiceList(this.items, this.onItemClick, composer, ComposeStateFactory.changedFlags(1));
                return EffectDispatcher.INSTANCE;
            default:
                StoreComponentsKt.ChoiceList(this.items, this.onItemClick, composer, ComposeStateFactory.changedFlags(1));
                return EffectDispatcher.INSTANCE;
        }
    }
}
