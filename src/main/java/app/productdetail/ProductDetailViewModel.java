/*
 * View model for one product's detail screen that keeps a single ProductState in a state flow and
 * replaces it with modified copies. The constructor seeds a loading state and calls loadProduct,
 * which shows preview data at once and launches a refresh task and a similar-products task.
 * applyDetail installs a loaded product, picks a variant and then calls refreshCart, which may
 * launch a stock load. addToCart and checkout each check the state first and then hand their work
 * to a task in the view model scope.
 */
package app.productdetail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.dice.LoadedState;
import app.dice.LoadingState;
import app.dice.ViewState;

import app.network.AppContainer;

import app.functions.Consumer2;
import app.functions.Producer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import t5.CoroutineLauncher;

import tm.market.data.Api;
import tm.market.data.Previews;
import tm.market.data.ProductCard;
import tm.market.data.ProductDetail;
import tm.market.data.Variant;

import w5.M_2;
import w5.FlowFactory;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProductDetailViewModel extends ViewModel {

    public final AppContainer api;

    public final Api marketApi;

    public final MutableStateFlow<ProductState> mutableState;

    /**
     * This is the same flow object as mutableState, exposed under a second name.
     */
    public final MutableStateFlow<ProductState> state;

    public final M_2 events;

    /**
     * This is the same event object as events.
     */
    public final M_2 eventStream;
    public final long productId;

    public ProductDetailViewModel(AppContainer container, long productId) {
        this.api = container;
        this.productId = productId;
        this.marketApi = container.api;
        // The initial state holds LoadingState, no selected variant and an empty list.
        this.mutableState = (MutableStateFlow) FlowFactory.stateOf(new ProductState(LoadingState.INSTANCE, null, 0, false, CollectionsKt.emptyList(), 1, null));
        this.state = this.mutableState;
        this.events = FlowFactory.eventsOf(7, null);
        this.eventStream = this.events;
        // loadProduct runs last, after every field it reads has been set.
        this.loadProduct();
    }

    public final void loadProduct() {

        // A cached preview detail is applied at once; without one, the state stays loading but
        // gains the preview card for this product.
        ProductDetail instance = Previews.INSTANCE.detail(productId);

        if (instance != null)
            applyDetail(instance);
        else {
            MutableStateFlow<ProductState> mutableStateObject = this.mutableState;
            ProductState existingStateValue = (ProductState) mutableStateObject.getValue();
            ProductCard card = Previews.INSTANCE.card(productId);
            ProductState updatedStateValue = ProductState.copy(existingStateValue, LoadingState.INSTANCE, null, 0, false, null, 0, card, 62);

            mutableStateObject.setValue(updatedStateValue);
        }

        // Both tasks launch whether or not a preview was found; the refresh task receives that
        // preview detail, which may be null.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new RefreshProductTask(null,this, instance), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadSimilarTask(this, null), 3);

    }

    public final void applyDetail(ProductDetail product) {

        MutableStateFlow<ProductState> mutableState = this.mutableState;
        Long existingSelectedVariantId = ((ProductState) mutableState.getValue()).selectedVariantId;

        // Keep the current selection only if the product still offers that variant.
        if (existingSelectedVariantId != null) {
            long customVariantId = existingSelectedVariantId;
            boolean stillAvailable = false;
            List<Variant> variants = product.getVariants();

            if (variants == null || !variants.isEmpty()) {

                for (Variant variantItem : variants) {

                    if (variantItem.getId() == customVariantId) {
                        stillAvailable = true;
                        break;
                    }
                }
            }

            // For example, a selected id of 42 with variants 7 and 9 is dropped, and the automatic
            // choice below applies.
            if (!stillAvailable) {
                existingSelectedVariantId = null;
            }
        }

        // Otherwise prefer the first variant in stock, then the first variant at all.
        if (existingSelectedVariantId == null) {

            Variant variant = null;

            for (Variant variantItem : product.getVariants()) {
                if (variantItem.getStock() > 0) {
                    variant = variantItem;
                    break;
                }
            }

            if (variant == null) {
                variant = (Variant) CollectionsKt.firstOrNull((List)product.getVariants());
            }

            // A product with no variants ends with no selection, so the refreshCart call below
            // launches nothing.
            if (variant != null) {
                existingSelectedVariantId = variant.getId();
            } else {
                existingSelectedVariantId = null;
            }
        }

        // The product's minimum order quantity is used only on the first load; applying a product
        // when one is already loaded keeps the current quantity.
        boolean alreadyLoaded = ((ProductState) mutableState.getValue()).product instanceof LoadedState;
        int qty = !alreadyLoaded ? product.getMinOrderQty() : ((ProductState) mutableState.getValue()).qty;

        ProductState updatedStateValue = ProductState.copy((ProductState)mutableState.getValue(), new LoadedState(product), existingSelectedVariantId, 0, false, null, qty, null, 92);

        mutableState.setValue(updatedStateValue);

        // This runs after the state is set, so refreshCart sees the variant just chosen.
        refreshCart();
    }

    public final void refreshCart() {

       Long v = ((ProductState) mutableState.getValue()).selectedVariantId;
       // Stock is loaded only when a variant is selected and the current session is logged in;
       // otherwise nothing is launched.
       if (v == null) return;
       long variantId = v;

       if (!api.getSession().getCurrent().isLoggedIn()) return;

       CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadStockTask(this, variantId, null), 3);
   }

    public final void addToCart(Producer onResult) {

        MutableStateFlow<ProductState> mutableState = this.mutableState;

        Long selectedVariantId = ((ProductState) mutableState.getValue()).selectedVariantId;
        // Without a selected variant the method returns at once and onResult is never handed on.
        if (selectedVariantId == null) return;

        long variantId = selectedVariantId;
        // Variant and quantity are read before the state is replaced, so the task gets the values
        // current at the call.
        int qty = ((ProductState)mutableState.getValue()).qty;

        // The flag is set in the state before the task is launched, so observers see it while the
        // task runs.
        ProductState updatedStateValue = ProductState.copy((ProductState)mutableState.getValue(), null, null, 0, true, null, 0, null, 119);

        mutableState.setValue(updatedStateValue);

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AddToCartTask(this, variantId, qty, onResult, null), 3);
    }

    public final void checkout(Consumer2 onResult) {

        ViewState product = ((ProductState) mutableState.getValue()).product;

        LoadedState loaded = product instanceof LoadedState ? (LoadedState)product : null;

        // Checkout needs a loaded product; in any other state, or with a null detail, it returns
        // without launching and onResult is never handed on.
        if (loaded == null) return;

        ProductDetail variant = (ProductDetail) loaded.detail;

        if (variant == null) return;

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CheckoutTask(this, variant, onResult, null), 3);
    }

}
