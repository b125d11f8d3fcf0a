/*
 * Maps a fixed screen index to a newly built view model. The chosen constructor receives either
 * the shared AppContainer or only its api field, and every create call builds a new instance.
 */
package app.checkout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.AppContainer;

import app.chat.screen.StateViewModel;

import app.home.NearbyViewModel;

import app.login.AuthViewModel;
import app.login.LoginViewModel;
import app.login.SessionViewModel;

import app.market.ui.ShopViewModel;

import app.search.FavoritesViewModel;
import app.search.SearchViewModel;

import app.seller.CatalogViewModel;
import app.seller.EditViewModel;
import app.seller.ProfileViewModel;
import app.seller.SellerOrderViewModel;
import app.seller.ShopListViewModel;

import app.shop.ShopDetailViewModel;

/**
 * Builds a view model chosen only by screenKind, which is fixed at construction. The class passed
 * to create() is not consulted.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int screenKind;
    public final AppContainer container;

    public ViewModelFactory(AppContainer appContainer, int screenKind) {
        this.screenKind = screenKind;
        this.container = appContainer;
    }

    @Override
    public final ViewModel create(Class cls) {
        // 16 and above, and any negative index, fall through to ShopDetailViewModel.
        switch (screenKind) {
            case 0:
                // A CartViewModel starts at CartDefaults.EMPTY and fetches nothing until load() is
                // called, whereas the CheckoutViewModel below starts loading in its constructor.
                return new CartViewModel(container);
            case 1:
                return new CheckoutViewModel(container);
            case 2:
                // ShopViewModel, NearbyViewModel, SearchViewModel and FavoritesViewModel receive
                // only container.api, and every other case receives the whole container.
                return new ShopViewModel(container.api);
            case 3:
                return new StateViewModel(container);
            case 4:
                return new NearbyViewModel(container.api);
            case 5:
                // The orders list's view model (app.orders.OrdersViewModel) is SessionViewModel.
                return new SessionViewModel(container);
            case 6:
                return new SearchViewModel(container.api);
            case 7:
                return new FavoritesViewModel(container.api);
            case 8:
                // Index 8 builds the same type as index 5, so both screens get SessionViewModel,
                // each as its own new instance.
                return new SessionViewModel(container);
            case 9:
                return new LoginViewModel(container);
            case 10:
                return new AuthViewModel(container);
            case 11:
                return new CatalogViewModel(container);
            case 12:
                return new ShopListViewModel(container);
            case 13:
                return new ProfileViewModel(container);
            case 14:
                return new SellerOrderViewModel(container);
            case 15:
                return new EditViewModel(container);
            default:
                return new ShopDetailViewModel(container);
        }
    }
}
