/*
 * One BiFunction class stands in for seven composable calls. invoke takes a Composer and a boxed
 * int, picks a case by kind, casts the stored payload and callback to that case's types, and calls
 * the matching screen function with a value from d_2.Z. The payload and callback types must match
 * the kind, or the casts throw ClassCastException. Every case returns U4.z_2.a.
 */
package app.chat.screen;

import app.seller.SellerOrderViewModel;
import app.seller.SellerState;
import app.seller.StoreComponentsKt;

import app.cart.ui.ChatBubble;

import app.home.ui.MainScreens;
import app.home.ui.HomeComposables;
import app.home.ui.ShopComposables;
import app.home.ui.ShopScreensKt;

import app.chat.ui.AppRouter;

import app.dice.BarcodeScannerKt;

import app.functions.BiFunction;
import app.functions.Consumer2;
import app.functions.Producer;

import tm.market.data.ChatMessage;
import tm.market.data.HomeResponse;
import tm.market.data.NearbyShop;
import tm.market.data.ShopCard;

import x0.d_2;
import androidx.compose.runtime.Composer;

import U4.z_2;

public final class ActionLambda implements BiFunction {
    public final Object payload;
    public final Object callback;
    /**
     * Picks the case in invoke: 0 message bubble, 1 scanner, 2 banners, 3 shop item, 4 top bar, 5
     * seller items section, and any other value shop card.
     */
    public final int kind;

    /**
     * This constructor always sets kind to 1, the scanner case, and stores the Consumer2 as
     * callback and the Producer as payload.
     */
    public ActionLambda(Consumer2 callback, Producer payload, int kind) {
        this.kind = 1;
        this.callback = callback;
        this.payload = payload;
    }

    /**
     * Here the second int argument becomes kind and the first is not stored; payload and callback
     * are kept as Objects and cast only in invoke.
     */
    public ActionLambda(int kind, int unused, Object payload, Object callback) {
        this.kind = unused;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every case the second argument is unboxed but its value is not used; only the
        // Composer is passed on.
        switch (this.kind) {
            case 0: {
                ChatMessage chatMessage = (ChatMessage) payload;
                Consumer2 consumer = (Consumer2) callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ChatBubble.MessageBubble(chatMessage, consumer, composer, d_2.Z(1));
                return z_2.a;
            }
            case 1: {
                Consumer2 consumer = (Consumer2) callback;
                Producer producer = (Producer) payload;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The order matches the first constructor: the Consumer2 comes first and the
                // Producer second.
                BarcodeScannerKt.showScanner(consumer, producer, composer, d_2.Z(49));
                return z_2.a;
            }
            case 2: {
                HomeResponse homeResponse = (HomeResponse) payload;
                AppRouter appRouter = (AppRouter) callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                HomeComposables.showBanners(homeResponse, appRouter, composer, d_2.Z(65));
                return z_2.a;
            }
            case 3: {
                NearbyShop nearbyShop = (NearbyShop) payload;
                Producer producer = (Producer) callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ShopScreensKt.ShopItem(nearbyShop, producer, composer, d_2.Z(1));
                return z_2.a;
            }
            case 4: {
                String str = (String) payload;
                Producer producer = (Producer) callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MainScreens.showTopBar(str, producer, composer, d_2.Z(1));
                return z_2.a;
            }
            case 5: {
                SellerState sellerState = (SellerState) payload;
                // This is the only case whose callback is a view model rather than a function
                // type.
                SellerOrderViewModel sellerOrderViewModel = (SellerOrderViewModel) callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                StoreComponentsKt.ItemsSection(sellerState, sellerOrderViewModel, composer, d_2.Z(1));
                return z_2.a;
            }
            // Negative kinds and any kind above 5 land here and expect a ShopCard payload with a
            // Producer callback.
            default: {
                ShopCard shopCard = (ShopCard) payload;
                Producer producer = (Producer) callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ShopComposables.showShopCard(shopCard, producer, composer, d_2.Z(1));
                return z_2.a;
            }
        }
    }
}
