/*
 * Composable bodies for the shop edit screen's bottom button area, in the same two-level shape as
 * FormContent. The default branch draws a themed surface whose content is a new SearchField with
 * branch 0, and branch 0 draws the button. The button is enabled from the ShopEditState held in
 * searchState, and its click is a remembered ActionDispatcher over the edit view model and router.
 */
package app.seller;

import app.material.BottomSheetComposables;
import app.material.SurfaceBlock;

import tm.market.serial.ActionDispatcher;
import app.chat.ui.AppRouter;
import app.compose.LambdaFactory;
import app.core.EffectDispatcher;
import app.dice.ErrorMessages;
import app.functions.BiFunction;
import app.functions.Producer;
import kotlin.text.StringsKt;
import app.theme.AppColors;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class SearchField implements BiFunction {
    /**
     * 0 draws the button; any other value draws the surface that hosts it.
     */
    public final int branch;
    public final EditViewModel field;
    public final AppRouter state;
    public final MutableState searchState;
    public final ErrorMessages onSearch;

    public SearchField(EditViewModel editViewModel, AppRouter navigationEventModel, MutableState searchState, ErrorMessages messages, int method) {
        this.branch = method;
        this.field = editViewModel;
        this.state = navigationEventModel;
        this.searchState = searchState;
        this.onSearch = messages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.branch) {
            case 0:
                // Low two flag bits equal to 2 with a skipping composer means nothing changed, so
                // the group is skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Object shared = SharedState.INSTANCE;
                    MutableState mutableState = searchState;
                    // Enabled when the trimmed name has at least two characters and the state is
                    // neither saving nor uploading. Example: "  a " trims to "a", length 1, so the
                    // button stays disabled, while "ab" passes the length check.
                    boolean enabled = StringsKt.trim(((ShopEditState) mutableState.getValue()).getName()).toString().length() >= 2 && !((ShopEditState) mutableState.getValue()).getSaving() && !((ShopEditState) mutableState.getValue()).getUploading();
                    // Same modifier chain as in FormContent: full-width layout, navigation-bar and
                    // IME insets, then the values 12 and 52.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.k(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.INSTANCE, 1.0F))), 12), 52);
                    composer.startReplaceGroup(-628924585);
                    // Bitwise | makes both changed() calls run, so each argument keeps its slot in
                    // the composer.
                    boolean changed = composer.changed(field) | composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // ActionDispatcher variant 27, recreated only when field or state changes;
                        // otherwise the remembered instance is reused.
                        remembered = new ActionDispatcher(field, 27, state);
                        composer.updateRememberedValue(remembered);
                    }
                    Producer onClick = (Producer) remembered;
                    composer.endReplaceGroup();
                    // The label comes from ButtonContentRenderer variant 20 over the same
                    // messages.
                    BottomSheetComposables.button(onClick, modifier, enabled, null, null, null, null, null, LambdaFactory.create(1056497536, new ButtonContentRenderer(onSearch, 20), composer), composer, 805306368, 504);
                    break;
                }
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The surface content is a branch-0 SearchField with all captured values, so
                    // the button draws inside the themed surface.
                    SurfaceBlock.surface(AppColors.screenModifier(composer), null, 0, 0, 0.0f, 0.0f, null, LambdaFactory.create(-1992417392, new SearchField(field, state, searchState, onSearch, 0), composer), composer, 12582912, 126);
                    break;
                }
        }
        return EffectDispatcher.INSTANCE;
    }
}
