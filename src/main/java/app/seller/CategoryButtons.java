/*
 * Composable content for two text buttons of the category sheet: branch 0 draws one bound to the
 * view model's confirmCategory, and any other value draws one bound to cancelCategory. Each call
 * takes the Composer and a changed-flags number, skips when Compose allows it, and otherwise
 * remembers a bound function reference so the button's onClick keeps its identity across
 * recompositions. Both button labels come from a ButtonContentRenderer over the same
 * ErrorMessages, with a different variant index per button.
 */
package app.seller;

import app.material.BottomSheetComposables;

import app.compose.LambdaFactory;
import app.core.EffectDispatcher;
import app.functions.Producer;
import app.functions.BiFunction;
import app.dice.ErrorMessages;
import androidx.compose.runtime.Composer;
import app.refs.BoundFunctionReference;

public final class CategoryButtons implements BiFunction {
    public final int branch;
    public final ProductFormViewModel presenter;
    public final ErrorMessages formState;

    public CategoryButtons(ProductFormViewModel formActions, ErrorMessages messages, int method) {
        this.branch = method;
        this.presenter = formActions;
        this.formState = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.branch) {
            case 0:
                // The low two flag bits equal 2 when no argument changed; if the composer may also
                // skip, the previous output is reused. Example: flags 6 gives 6 & 3 = 2 and skips,
                // while flags 7 gives 3 and recomposes.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The replace-group key must stay stable for this call site so the remembered
                    // value is found again on the next recomposition.
                    composer.startReplaceGroup(1083519497);
                    boolean h = composer.changed(presenter);
                    Object empty = Composer.Companion.getEmpty();
                    Object remembered = composer.rememberedValue();
                    // The reference is rebuilt only when presenter changed or nothing was
                    // remembered yet; otherwise the cached one is reused and the button keeps the
                    // same onClick.
                    if (h || remembered == empty) {
                        // The name and signature strings identify the referenced method; keep them
                        // in step with ProductFormViewModel.
                        remembered = new BoundFunctionReference(0, presenter, ProductFormViewModel.class, "confirmCategory", "confirmCategory()V", 0, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered value is the bound reference built above.
                    BottomSheetComposables.textButton((BoundFunctionReference) remembered, null, false, null, null, null, LambdaFactory.create(-562731769, new ButtonContentRenderer(formState, 18), composer), composer, 805306368, 510);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same remember pattern as branch 0, with its own group key and a reference to
                    // cancelCategory.
                    composer.startReplaceGroup(1083522856);
                    boolean h2 = composer.changed(presenter);
                    Object empty2 = Composer.Companion.getEmpty();
                    Object remembered2 = composer.rememberedValue();
                    if (h2 || remembered2 == empty2) {
                        remembered2 = new BoundFunctionReference(0, presenter, ProductFormViewModel.class, "cancelCategory", "cancelCategory()V", 0, 15);
                        composer.updateRememberedValue(remembered2);
                    }
                    composer.endReplaceGroup();
                    // ButtonContentRenderer gets variant 19 here and 18 in the confirm branch;
                    // what each draws is decided inside that renderer.
                    BottomSheetComposables.textButton((BoundFunctionReference) remembered2, null, false, null, null, null, LambdaFactory.create(836221833, new ButtonContentRenderer(formState, 19), composer), composer, 805306368, 510);
                    break;
                }
        }
        return EffectDispatcher.INSTANCE;
    }
}
