package app.productdetail;

import app.home.ui.ChatScreens;
import app.home.ui.ProductComponents;

/** Inlined composable-slot lambda. */
public final class ScopedContentLambda implements h5.e_2 {

    public final int caseIndex;
    public final W0.f_2 modifier;
    public final String tag;
    public final h5.a_2 onClick;

    public ScopedContentLambda(W0.f_2 modifier, String tag, h5.a_2 onClick, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.tag = tag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches forward the same stored modifier, tag and onClick and ignore obj2. Index 0
        // draws ProductComponents.ActionItem, and every other index draws ChatScreens.ChatAction.
        switch (this.caseIndex) {
            case 0: {
                x0.p_2 composer = (x0.p_2) obj;
                int updateChangedFlags = x0.d_2.Z(1);
                ProductComponents.ActionItem(modifier, tag, onClick, composer, updateChangedFlags);
                return U4.z_2.a;
            }
            default: {
                x0.p_2 composer = (x0.p_2) obj;
                int updateChangedFlags = x0.d_2.Z(1);
                ChatScreens.ChatAction(modifier, tag, onClick, composer, updateChangedFlags);
                return U4.z_2.a;
            }
        }
    }
}
