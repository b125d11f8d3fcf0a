/*
 * Builds the shop dialog from two composable bodies, and the constructor used decides which one
 * runs. The mode 1 body draws a surface only once the shop state holds a product, and it puts a
 * mode 0 instance inside that surface. The mode 0 body draws a full-width save button. The button
 * is enabled only when canSave is true and the saving flag is false. Its click runs a
 * SaveShopAction built from the view model, the quantity, the priced flag, the strings and four of
 * the states. Both bodies skip their work when the composer allows it and the changed mask reports
 * no change.
 */
package app.seller;

import java.util.TimeZone;

import F0.ComposableLambdas;
import androidx.compose.ui.Modifier;
import J0.ModifierCompanion;
import U4.EffectDispatcher;
import app.dice.ErrorMessages;
import app.functions.BiFunction;
import app.functions.Producer;
import b0.ModifierWrappers;
import q6.AppColors;
import t0.ButtonComposables;
import t0.SurfaceBlock;
import androidx.compose.runtime.Composer;
import x0.ComposerConstants;
import androidx.compose.runtime.MutableState;

public final class ShopDialogContent implements BiFunction {
    public final boolean priced;
    public final Integer quantity;
    public final boolean canSave;
    public final MutableState dataState;
    public final MutableState expiryState;
    public final MutableState noteState;
    /**
     * Set to 1 by the first constructor (surface wrapper) and to 0 by the second (save button);
     * invoke switches on this value.
     */
    public final int mode;
    public final ErrorMessages strings;
    public final MutableState priceState;
    public final MutableState shopState;
    public final ReportViewModel viewModel;

    public ShopDialogContent(MutableState mutableState2, boolean z, ReportViewModel viewModel, MutableState mutableState22, Integer num, boolean z2, ErrorMessages errorMessages, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25) {
        this.mode = 1;
        this.shopState = mutableState2;
        this.canSave = z;
        this.viewModel = viewModel;
        this.dataState = mutableState22;
        this.quantity = num;
        this.priced = z2;
        this.strings = errorMessages;
        this.priceState = mutableState23;
        this.noteState = mutableState24;
        this.expiryState = mutableState25;
    }

    /**
     * This constructor stores its third argument in shopState and its seventh in dataState. The
     * mode 1 branch calls it with the outer dataState third and the outer shopState seventh, so
     * the inner instance has the two states in swapped fields.
     */
    public ShopDialogContent(boolean z, ReportViewModel viewModel, MutableState mutableState2, Integer num, boolean z2, ErrorMessages errorMessages, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, MutableState mutableState25) {
        this.mode = 0;
        this.canSave = z;
        this.viewModel = viewModel;
        this.shopState = mutableState2;
        this.quantity = num;
        this.priced = z2;
        this.strings = errorMessages;
        this.dataState = mutableState22;
        this.priceState = mutableState23;
        this.noteState = mutableState24;
        this.expiryState = mutableState25;
    }

    @Override // app.functions.BiFunction
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.mode;
        Object unit = EffectDispatcher.INSTANCE;
        switch (i2) {
            case 0: {
                Composer composer = (Composer) obj;
                // The body is drawn unless the low two bits of the changed mask equal 2 and the
                // composer reports it is skipping. Only in that combined case does the else branch
                // skip the group and keep the earlier output.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean z;
                    // When saving is not allowed, the button is disabled whatever the saving flag
                    // says.
                    if (this.canSave) {
                        TimeZone timeZone = MarketScreens.timeZone;
                        // The button is priced only while no operation is in progress.
                        z = !((MoveState) this.dataState.getValue()).getSaving();
                    } else {
                        z = false;
                    }
                    Modifier heightDp = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(ModifierWrappers.wrapEnd(ModifierWrappers.wrapStart(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0f))), 12), 52);
                    // startReplaceGroup must stay paired with the endReplaceGroup below around the
                    // remembered handler, so the slot table keeps the same group shape on every
                    // recomposition.
                    composer.startReplaceGroup(-1492212274);
                    ReportViewModel viewModel = this.viewModel;
                    boolean changedValue = composer.changed(viewModel);
                    MutableState mutableState2 = this.shopState;
                    // The checks are joined with a bitwise OR rather than with ||, so every
                    // changed call runs each time and records its current argument in the
                    // composer.
                    boolean changedRef = changedValue | composer.changedInstance(mutableState2) | composer.changedInstance(this.quantity) | composer.changed(this.priced);
                    ErrorMessages errorMessages = this.strings;
                    boolean changedValue2 = changedRef | composer.changed(errorMessages);
                    Object rememberedValue = composer.rememberedValue();
                    // The click handler is rebuilt only when the view model, shop state, selected
                    // id, priced flag or strings change. New scroll, list or footer states alone
                    // keep the old handler.
                    if (changedValue2 || rememberedValue == ComposerConstants.EMPTY) {
                        // The price, note and expiry state objects are captured here, but the
                        // change check above does not include them.
                        rememberedValue = new SaveShopAction(viewModel, this.quantity, this.priced, this.strings, mutableState2, this.priceState, this.noteState, this.expiryState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Producer producer = (Producer) rememberedValue;
                    composer.endReplaceGroup();
                    // Here z is the enabled flag computed above. The label is a
                    // ButtonContentRenderer built from the same strings.
                    ButtonComposables.button(producer, heightDp, z, null, null, null, null, null, ComposableLambdas.composable(-1761070574, new ButtonContentRenderer(errorMessages, 5), composer), composer, 805306368, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    MutableState mutableState26 = this.shopState;
                    // Nothing is drawn until a product is chosen.
                    if (((MoveState) mutableState26.getValue()).getProduct() != null) {
                        Modifier modifier = AppColors.modifier(composer);
                        MutableState mutableState27 = this.noteState;
                        MutableState mutableState28 = this.expiryState;
                        // The surface content is a new mode 0 instance, so the save button is
                        // drawn inside this surface. See the second constructor for how the two
                        // states change places.
                        SurfaceBlock.surface(modifier, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.composable(-1327064062, new ShopDialogContent(this.canSave, this.viewModel, this.dataState, this.quantity, this.priced, this.strings, mutableState26, this.priceState, mutableState27, mutableState28), composer), composer, 12582912, 126);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
