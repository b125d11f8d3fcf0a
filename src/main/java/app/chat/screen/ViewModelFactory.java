/*
 * A ViewModelProvider.Factory that builds one of six ViewModel types chosen by kind, each given
 * the same container and screen id. The class argument passed to create is not consulted, so
 * callers must pair kind with the ViewModel type they request.
 */
package app.chat.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.AppContainer;

import app.productdetail.DetailViewModel;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.SimpleProductViewModel;

import app.login.OrderViewModel;

import app.shop.ShopViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AppContainer container;
    public final long screenId;
    public final int kind;

    public ViewModelFactory(AppContainer dependencies, long screenId, int kind){
        this.kind = kind;
        this.container = dependencies;
        this.screenId = screenId;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (kind) {
            case 0:
                return new FormHandler(container,screenId);
            case 1:
                return new SimpleProductViewModel(container,screenId);
            case 2:
                return new ProductDetailViewModel(container,screenId);
            case 3:
                return new DetailViewModel(container,screenId);
            case 4:
                return new OrderViewModel(container,screenId);
            // Negative kinds and any kind above 4 all produce a ShopViewModel.
            default:
                return new ShopViewModel(container,screenId);
        }
    }
}
