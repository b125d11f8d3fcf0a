/*
 * Maps a fixed screen index to one top-level screen composable. The AppContainer and AppRouter are
 * passed to it unchanged on each call. Only the target function and the constant fed to x0.d_2.Z
 * differ between cases.
 */
package app.checkout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.network.AppContainer;

import app.chat.ui.AppRouter;

import app.cart.ui.CartScreenKt;

import app.cart.ui.ChatBubble;

import app.cart.ui.SearchScreens;

import app.home.ui.ShopComposables;

import app.home.ui.MainScreens;

import app.home.ui.OrderComposables;

import app.home.ui.NotificationScreenKt;

import app.home.ui.ShopScreensKt;

import app.home.ui.HomeComposables;

import app.home.ui.ChatScreens;

import app.home.ui.SearchKt;

import app.home.ui.AppScreens;

import app.seller.MarketScreens;

import app.seller.AttributeValidator;

public final class ScreenRouter implements Function2 {
    public final int screen;
    public final AppContainer container;
    public final AppRouter navigator;

    /**
     * Only screen, container and navigator are kept; invoke reads nothing else from the
     * construction.
     */
    public ScreenRouter(AppContainer appContainer, AppRouter appRouter, int flags, int screen) {
        this.screen = screen;
        this.container = appContainer;
        this.navigator = appRouter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        int screenKind = screen;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Cases 5, 6, 7, 9, 10 and 15 use 73 and every other case uses 9. The two constants differ
        // only in bit 6, since 73 = 64 + 9. Several indexes share a target: 1 and 2 draw
        // AccountCartScreen, 6 and 7 draw itemList, and 9 and 10 draw MainScreen.
        switch (screenKind) {
            case 0:
                changedFlags = x0.d_2.Z(9);
                CartScreenKt.CheckoutForm(container, navigator, composer, changedFlags);
                break;
            case 1:
                changedFlags = x0.d_2.Z(9);
                CartScreenKt.AccountCartScreen(container, navigator, composer, changedFlags);
                break;
            case 2:
                changedFlags = x0.d_2.Z(9);
                CartScreenKt.AccountCartScreen(container, navigator, composer, changedFlags);
                break;
            case 3:
                changedFlags = x0.d_2.Z(9);
                SearchScreens.showSearch(container, navigator, composer, changedFlags);
                break;
            case 4:
                changedFlags = x0.d_2.Z(9);
                ChatBubble.showBubble(container, navigator, composer, changedFlags);
                break;
            // Case 5 draws a different bubble function from case 4 and also switches to the
            // constant 73.
            case 5:
                changedFlags = x0.d_2.Z(73);
                ChatBubble.showAvatarBubble(container, navigator, composer, changedFlags);
                break;
            case 6:
                changedFlags = x0.d_2.Z(73);
                AppScreens.itemList(container, navigator, composer, changedFlags);
                break;
            case 7:
                changedFlags = x0.d_2.Z(73);
                AppScreens.itemList(container, navigator, composer, changedFlags);
                break;
            case 8:
                changedFlags = x0.d_2.Z(9);
                HomeComposables.showRegionScreen(container, navigator, composer, changedFlags);
                break;
            case 9:
                changedFlags = x0.d_2.Z(73);
                ShopScreensKt.MainScreen(container, navigator, composer, changedFlags);
                break;
            case 10:
                changedFlags = x0.d_2.Z(73);
                ShopScreensKt.MainScreen(container, navigator, composer, changedFlags);
                break;
            case 11:
                changedFlags = x0.d_2.Z(9);
                NotificationScreenKt.NotificationScreen(container, navigator, composer, changedFlags);
                break;
            case 12:
                changedFlags = x0.d_2.Z(9);
                ChatScreens.showChatScreen(container, navigator, composer, changedFlags);
                break;
            case 13:
                changedFlags = x0.d_2.Z(9);
                SearchKt.FilterSheet(container, navigator, composer, changedFlags);
                break;
            case 14:
                changedFlags = x0.d_2.Z(9);
                SearchKt.SearchPage(container, navigator, composer, changedFlags);
                break;
            case 15:
                changedFlags = x0.d_2.Z(73);
                SearchKt.ProductsScreen(container, navigator, composer, changedFlags);
                break;
            case 16:
                changedFlags = x0.d_2.Z(9);
                OrderComposables.orderOverviewScreen(container, navigator, composer, changedFlags);
                break;
            case 17:
                changedFlags = x0.d_2.Z(9);
                MainScreens.showStartScreen(container, navigator, composer, changedFlags);
                break;
            case 18:
                changedFlags = x0.d_2.Z(9);
                MainScreens.showProfileScreen(container, navigator, composer, changedFlags);
                break;
            case 19:
                changedFlags = x0.d_2.Z(9);
                MainScreens.showMainScreen(container, navigator, composer, changedFlags);
                break;
            case 20:
                changedFlags = x0.d_2.Z(9);
                MainScreens.showAccountScreen(container, navigator, composer, changedFlags);
                break;
            case 21:
                changedFlags = x0.d_2.Z(9);
                MarketScreens.showHomeScreen(container, navigator, composer, changedFlags);
                break;
            case 22:
                changedFlags = x0.d_2.Z(9);
                MarketScreens.showRecentOrders(container, navigator, composer, changedFlags);
                break;
            case 23:
                changedFlags = x0.d_2.Z(9);
                MarketScreens.showQuestionScreen(container, navigator, composer, changedFlags);
                break;
            case 24:
                changedFlags = x0.d_2.Z(9);
                AttributeValidator.showAttributesScreen(container, navigator, composer, changedFlags);
                break;
            case 25:
                changedFlags = x0.d_2.Z(9);
                AttributeValidator.showAttributeEditScreen(container, navigator, composer, changedFlags);
                break;
            case 26:
                changedFlags = x0.d_2.Z(9);
                AttributeValidator.showAttributeDetailScreen(container, navigator, composer, changedFlags);
                break;
            // Index 27 and above, and any negative index, all draw the shop screen.
            default:
                changedFlags = x0.d_2.Z(9);
                ShopComposables.showShopScreen(container, navigator, composer, changedFlags);
                break;
        }
        return U4.z_2.a;
    }
}
