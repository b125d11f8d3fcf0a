package app.seller;

import java.util.TimeZone;

import F0.ComposableLambdas;
import J0.ComposeModifier;
import J0.ModifierCompanion;
import U4.EffectDispatcher;
import app.dice.ErrorMessages;
import app.functions.BiFunction;
import app.functions.Producer;
import b0.ModifierWrappers;
import q6.AppColors;
import t0.ButtonComposables;
import t0.SurfaceBlock;
import x0.Composer2;
import x0.ComposerConstants;
import x0.MutableState2;

/**
 * Mode 1 is set by the first constructor and draws the surface. Mode 0 is set by the second and
 * draws the action button.
 */
public final class ShopDialogContent implements BiFunction {
    public final boolean enabled;
    public final Integer selectedId;
    public final boolean showDialog;
    public final MutableState2 dataState;
    public final MutableState2 footerState;
    public final MutableState2 listState;
    public final int mode;
    public final ErrorMessages strings;
    public final MutableState2 scrollState;
    public final MutableState2 shopState;
    public final ShopViewModel callbacks;

    public ShopDialogContent(MutableState2 mutableState2, boolean z, ShopViewModel shopViewModel, MutableState2 mutableState22, Integer num, boolean z2, ErrorMessages errorMessages, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25) {
        this.mode = 1;
        this.shopState = mutableState2;
        this.showDialog = z;
        this.callbacks = shopViewModel;
        this.dataState = mutableState22;
        this.selectedId = num;
        this.enabled = z2;
        this.strings = errorMessages;
        this.scrollState = mutableState23;
        this.listState = mutableState24;
        this.footerState = mutableState25;
    }

    public ShopDialogContent(boolean z, ShopViewModel shopViewModel, MutableState2 mutableState2, Integer num, boolean z2, ErrorMessages errorMessages, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25) {
        this.mode = 0;
        this.showDialog = z;
        this.callbacks = shopViewModel;
        this.shopState = mutableState2;
        this.selectedId = num;
        this.enabled = z2;
        this.strings = errorMessages;
        this.dataState = mutableState22;
        this.scrollState = mutableState23;
        this.listState = mutableState24;
        this.footerState = mutableState25;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        EffectDispatcher unit = EffectDispatcher.INSTANCE;
        switch (i2) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.canSkip()) {
                    boolean z;
                    // When the dialog is hidden, the button is disabled whatever the loading flag
                    // says.
                    if (this.showDialog) {
                        TimeZone timeZone = MarketScreens.timeZone;
                        // The button is enabled only while no operation is in progress.
                        z = !((MoveState) this.dataState.getValue()).loading;
                    } else {
                        z = false;
                    }
                    ComposeModifier heightDp = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(ModifierWrappers.wrapEnd(ModifierWrappers.wrapStart(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f))), 12), 52);
                    composer.startGroup(-1492212274);
                    ShopViewModel shopViewModel = this.callbacks;
                    boolean changedValue = composer.changedValue(shopViewModel);
                    MutableState2 mutableState2 = this.shopState;
                    // Uses the non-short-circuit | so every changed check runs on each pass and
                    // the composer's recorded values stay aligned.
                    boolean changedRef = changedValue | composer.changedRef(mutableState2) | composer.changedRef(this.selectedId) | composer.changedBoolean(this.enabled);
                    ErrorMessages errorMessages = this.strings;
                    boolean changedValue2 = changedRef | composer.changedValue(errorMessages);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler is rebuilt only when the view model, shop state, selected
                    // id, enabled flag or strings change. New scroll, list or footer states alone
                    // keep the old handler.
                    if (changedValue2 || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new ShopDialogLambda(shopViewModel, this.selectedId, this.enabled, this.strings, mutableState2, this.scrollState, this.listState, this.footerState);
                        composer.updateRemembered(rememberedValue);
                    }
                    Producer producer = (Producer) rememberedValue;
                    composer.endGroup(false);
                    ButtonComposables.button(producer, heightDp, z, null, null, null, null, null, ComposableLambdas.composable(-1761070574, new ButtonContentRenderer(errorMessages, 5), composer), composer, 805306368, 504);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
            default: {
                Composer2 composer = (Composer2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.canSkip()) {
                    MutableState2 mutableState26 = this.shopState;
                    // Nothing is drawn until dateFrom is set.
                    if (((MoveState) mutableState26.getValue()).dateFrom != null) {
                        ComposeModifier modifier = AppColors.modifier(composer);
                        MutableState2 mutableState27 = this.listState;
                        MutableState2 mutableState28 = this.footerState;
                        // Passing dataState in the third slot and shopState in the seventh swaps
                        // their roles in the nested instance. Its dataState is this instance's
                        // shopState, so the button's loading check reads this shopState.
                        SurfaceBlock.surface(modifier, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.composable(-1327064062, new ShopDialogContent(this.showDialog, this.callbacks, this.dataState, this.selectedId, this.enabled, this.strings, mutableState26, this.scrollState, mutableState27, mutableState28), composer), composer, 12582912, 126);
                    }
                } else {
                    composer.skipToEnd();
                }
                return unit;
            }
        }
    }
}
