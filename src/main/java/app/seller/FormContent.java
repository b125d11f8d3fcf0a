package app.seller;

import app.material.BottomSheetComposables;
import app.material.SurfaceBlock;

import tm.market.data.FormProfile;

import app.actions.ClickAction;
import app.checkout.ScreenContent;
import app.chat.ui.AppRouter;
import app.compose.LambdaFactory;
import app.core.EffectDispatcher;
import app.dice.ErrorMessages;
import app.functions.BiFunction;
import app.functions.Producer;
import app.theme.AppColors;
import app.ui.ComposeModifier;
import app.ui.ModifierCompanion;
import app.insets.InsetModifiers;
import app.runtime.Composer2;
import app.runtime.ComposerConstants;
import app.runtime.MutableState2;

/**
 * Branch 0 draws the submit button; any other branch wraps a branch-0 instance in a screen
 * surface.
 */
public final class FormContent implements BiFunction {
    public final int branch;
    public final FormSchema callbacks;
    public final MutableState2 formState;
    public final ErrorMessages onChange;
    public final FormProfile profile;
    public final FormActions presenter;
    public final AppRouter navigator;

    public FormContent(FormSchema formSchema, FormProfile formProfile, FormActions formActions, AppRouter navigator, MutableState2 mutableState2, ErrorMessages messages, int method) {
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
        Composer2 composer = (Composer2) obj;
        switch (this.branch) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object shared = SharedState.INSTANCE;
                    MutableState2 state = formState;
                    // The form counts as complete when the current state reports no errors.
                    boolean complete = !((FormUiState) state.getValue()).hasErrors();
                    // Enabled only if the schema allows submitting, the state is not busy, and
                    // pendingCount is 0.
                    boolean enabled = callbacks.canSubmit(complete, profile) && !((FormUiState) state.getValue()).busy && ((FormUiState) state.getValue()).pendingCount == 0;
                    ComposeModifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(InsetModifiers.withInsets(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0F)), 12), 52);
                    // This group key must stay fixed, so the remembered click action is found
                    // again on recomposition.
                    composer.startReplaceGroup(952353934);
                    boolean changed = composer.changed(presenter) | composer.changed(navigator);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when presenter or navigator changed, or
                    // when no value was stored yet.
                    if (changed || remembered == ComposerConstants.EMPTY) {
                        remembered = new ClickAction(presenter, 23, navigator);
                        composer.updateRememberedValue(remembered);
                    }
                    Producer onClick = (Producer) remembered;
                    // Closes the replace group opened above; start and end must stay paired or the
                    // composer's slot table goes out of step.
                    composer.end(false);
                    BottomSheetComposables.button(onClick, modifier, enabled, null, null, null, null, null, LambdaFactory.create(-1726201523, new ScreenContent(callbacks, profile, onChange, state, 13), composer), composer, 805306368, 504);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The surface content is this same class re-created with branch 0.
                    SurfaceBlock.surface(AppColors.screenModifier(composer), null, 0, 0, 0.0f, 0.0f, null, LambdaFactory.create(778596701, new FormContent(callbacks, profile, presenter, navigator, formState, onChange, 0), composer), composer, 12582912, 126);
                    break;
                }
        }
        return EffectDispatcher.INSTANCE;
    }
}
