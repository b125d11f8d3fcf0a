/*
 * Composable body with two uses, chosen by type. Type 0 treats the payload as a List and draws a
 * KindSelector, and any other type treats it as a PublicShop and shows its details. Both uses pass
 * the same click consumer. The stored flags, with bit 0 forced on, become the changed mask.
 */
package app.seller;

import java.util.List;

import U4.EffectDispatcher;
import app.functions.BiFunction;
import app.functions.Consumer2;
import app.home.ui.ShopComposables;
import tm.market.data.PublicShop;
import x0.ComposeStateFactory;
import androidx.compose.runtime.Composer;

public final class ShopItemContent implements BiFunction {
    public final Consumer2 onClick;
    public final int flags;
    public final Object payload;
    public final int type;

    public ShopItemContent(Object obj, Consumer2 consumer2, int i, int type) {
        this.type = type;
        this.payload = obj;
        this.onClick = consumer2;
        this.flags = i;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                List list = (List) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 sets the lowest bit before the conversion: stored flags of 4 give
                // changedFlags(5), and flags of 5 stay at 5.
                int changed = ComposeStateFactory.changedFlags(this.flags | 1);
                StoreComponentsKt.KindSelector(list, this.onClick, composer, changed);
                break;
            }
            default: {
                // A payload of the wrong type is only caught here, by a ClassCastException at draw
                // time, and not when the object is constructed.
                PublicShop publicShop = (PublicShop) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeStateFactory.changedFlags(this.flags | 1);
                ShopComposables.showShopDetails(publicShop, this.onClick, composer, changed);
                break;
            }
        }
        return EffectDispatcher.INSTANCE;
    }
}
