/*
 * Zero-argument click action that, picked by branch, sends one state update to the form view model
 * and returns the shared EffectDispatcher result.
 */
package app.seller;

import app.core.EffectDispatcher;
import app.functions.Producer;

public final class CategoryAction implements Producer {
    public final int branch;
    public final ProductFormViewModel presenter;
    public final VariantForm value;

    public CategoryAction(ProductFormViewModel formActions, VariantForm variantForm, int method) {
        this.branch = method;
        this.presenter = formActions;
        this.value = variantForm;
    }

    @Override
    public final Object invoke() {
        // Branch 0 and the default both post an ItemFilter over the same variant, differing only
        // in its second argument (1 versus 0); branch 1 posts an ItemMapper instead.
        switch (this.branch) {
            case 0:
                this.presenter.updateState(new ItemFilter(this.value, 1));
                break;
            case 1:
                // Only the variant's key goes into the mapper, so the ItemMapper does not hold the
                // VariantForm itself.
                long j = this.value.getKey();
                ProductFormViewModel formActions = this.presenter;
                formActions.updateState(new ItemMapper(0, j, new StateUpdater(formActions, 1)));
                break;
            default:
                this.presenter.updateState(new ItemFilter(this.value, 0));
                break;
        }
        return EffectDispatcher.INSTANCE;
    }
}
