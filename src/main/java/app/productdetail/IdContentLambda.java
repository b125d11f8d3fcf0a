package app.productdetail;

import app.home.ui.ProductComponents;

/** Inlined composable-slot lambda. */
public final class IdContentLambda implements h5.e_2 {

    public final long productId;

    public IdContentLambda(long productId, int flags) {
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored, and every call draws with the productId fixed at construction.
        x0.p_2 composer = (x0.p_2) obj;
        int updateChangedFlags = x0.d_2.Z(1);
        ProductComponents.HighlightBox(productId, composer, updateChangedFlags);
        return U4.z_2.a;
    }
}
