/*
 * Composable bodies for the product form's bottom action area. The default branch draws a themed
 * surface whose content is a new FormContent with branch 0 and the same captured values; branch 0
 * then draws the button. The button's enabled state comes from the form's validity check and the
 * EditState held in formState, and its click is a remembered ActionDispatcher over the view model
 * and router. Both branches run Compose's skip check before drawing.
 */
package app.seller;

import app.material.BottomSheetComposables;
import app.material.SurfaceBlock;

import tm.market.data.FormProfile;

import tm.market.serial.ActionDispatcher;
import app.checkout.ScreenContent;
import app.chat.ui.AppRouter;
import app.compose.LambdaFactory;
import app.core.EffectDispatcher;
import app.dice.ErrorMessages;
import app.functions.BiFunction;
import kotlin.jvm.functions.Function0;
import app.theme.AppColors;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class FormContent implements BiFunction {
    /**
     * 0 draws the button; any other value draws the surface that hosts branch 0.
     */
    public final int branch;
    public final ProductForm callbacks;
    public final State formState;
    public final ErrorMessages onChange;
    public final FormProfile profile;
    public final ProductFormViewModel presenter;
    public final AppRouter navigator;

    public FormContent(ProductForm formSchema, FormProfile formProfile, ProductFormViewModel formActions, AppRouter navigator, State mutableState2, ErrorMessages messages, int method) {
        this.branch = method;
        this.callbacks = formSchema;
        this.profile = formProfile;
        this.presenter = formActions;
        this.navigator = navigator;
        this.formState = mutableState2;
        this.onChange = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.branch) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object shared = SharedState.INSTANCE;
                    State state = formState;
                    // The cost is required unless the prices show as "from" (services).
                    boolean complete = !((EditState) state.getValue()).priceFrom();
                    // Enabled only if the form is valid, nothing is being saved, and no photo is
                    // still uploading.
                    boolean enabled = callbacks.isValid(complete, profile) && !((EditState) state.getValue()).getSaving() && ((EditState) state.getValue()).getUploading() == 0;
                    // Wraps the companion modifier through layout calls with 1.0, 12 and 52 and
                    // adds navigation-bar and IME inset padding, so the button stays above the
                    // system bars and the keyboard.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0F))), 12), 52);
                    composer.startReplaceGroup(952353934);
                    // Non-short-circuit | makes both changed() calls run; each call reads its own
                    // slot in the composer, and skipping one would misalign the values stored for
                    // later calls.
                    boolean changed = composer.changed(presenter) | composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // ActionDispatcher variant 23 over presenter and navigator, rebuilt only
                        // when either changes so the onClick keeps a stable identity.
                        remembered = new ActionDispatcher(presenter, 23, navigator);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The button label is a ScreenContent over the form, profile, messages and
                    // state, with variant 13.
                    BottomSheetComposables.button(onClick, modifier, enabled, null, null, null, null, null, LambdaFactory.create(-1726201523, new ScreenContent(callbacks, profile, onChange, state, 13), composer), composer, 805306368, 504);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The surface content is a FormContent with branch 0 built from the same
                    // captured values, so the button draws inside the themed surface.
                    SurfaceBlock.surface(AppColors.screenModifier(composer), null, 0, 0, 0.0f, 0.0f, null, LambdaFactory.create(778596701, new FormContent(callbacks, profile, presenter, navigator, formState, onChange, 0), composer), composer, 12582912, 126);
                    break;
                }
        }
        return EffectDispatcher.INSTANCE;
    }
}
