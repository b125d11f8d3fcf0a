package app.chat.screen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.AppContainer;

import app.productdetail.DetailViewModel;
import app.productdetail.ProductDetailViewModel;
import app.productdetail.SimpleProductViewModel;

import app.login.OrderViewModel;

import app.shop.ShopViewModel;

/**
 * Builds the view model for kind without consulting cls. 0 is FormHandler, 1 is
 * SimpleProductViewModel, 2 is ProductDetailViewModel, 3 is DetailViewModel, 4 is OrderViewModel,
 * and any other value is ShopViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final AppContainer dataSource;
    public final long timestamp;
    public final int kind;

    public ViewModelFactory(AppContainer dependencies, long screenId, int kind){
        this.kind = kind;
        this.dataSource = dependencies;
        // screenId is kept in the field named timestamp and passed to every view model.
        this.timestamp = screenId;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (kind) {
            case 0:
                return new FormHandler(dataSource,timestamp);
            case 1:
                return new SimpleProductViewModel(dataSource,timestamp);
            case 2:
                return new ProductDetailViewModel(dataSource,timestamp);
            case 3:
                return new DetailViewModel(dataSource,timestamp);
            case 4:
                return new OrderViewModel(dataSource,timestamp);
            default:
                return new ShopViewModel(dataSource,timestamp);
        }
    }
}
