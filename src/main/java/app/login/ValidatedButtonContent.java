/*
 * Composable content for the button whose click runs ShowLoadingAction. It computes a flag z from
 * the current states and reuses or rebuilds the remembered click action. It then passes both to
 * b2_2.l together with SearchResults content made from the messages.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.ui.SearchResults;

import t0.b2_2;

public final class ValidatedButtonContent implements Function2 {
    public final boolean $enableConfirmPassword;
    public final app.network.AppContainer f$0;
    public final Context f$1;
    public final app.dice.ErrorMessages f$2;
    public final MutableState f$3;
    public final MutableState f$4;
    public final MutableState f$5;
    public final MutableState f$6;
    public final MutableState f$7;
    public final CoroutineScope f$8;

    /**
     * The states map as follows: textState to f$3, checkedState to f$4, repeatTextState to f$5,
     * repeatedTextFocused to f$6 and statusState to f$7.
     */
    public ValidatedButtonContent(Context context, app.network.AppContainer appContainer, app.dice.ErrorMessages errorMessages, CoroutineScope coroutineScope, MutableState textState, MutableState checkedState, MutableState repeatTextState, MutableState repeatedTextFocused, MutableState statusState, boolean z) {
        this.$enableConfirmPassword = z;
        this.f$8 = coroutineScope;
        this.f$0 = appContainer;
        this.f$1 = context;
        this.f$2 = errorMessages;
        this.f$3 = textState;
        this.f$4 = checkedState;
        this.f$5 = repeatTextState;
        this.f$6 = repeatedTextFocused;
        this.f$7 = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            boolean z = true;
            // z stays true only when the text has at least 6 characters, checked is false and, if
            // confirmation is on, the repeat text is non-empty. For example, a 5-character text
            // gives false, and so does an 8-character text with confirmation on and an empty
            // repeat.
            if (((String) (this.f$3).getValue()).length() < 6 || ((Boolean) (this.f$4).getValue()).booleanValue() || (this.$enableConfirmPassword && ((String) (this.f$5).getValue()).length() <= 0)) {
                z = false;
            }
            // Remember the click action until one of its inputs changes
            composer2.startReplaceGroup(-21318022);
            // Non-short-circuit | makes every changed call run, so Compose records each input on
            // every pass. The MutableState holders themselves are not compared.
            boolean changed = composer2.changedInstance(this.f$8) | composer2.changedInstance(this.f$0) | composer2.changed(this.$enableConfirmPassword) | composer2.changedInstance(this.f$1) | composer2.changedInstance(this.f$2);
            Object remembered = composer2.rememberedValue();
            if (changed || remembered == x0.l_2.a) {
                // f$4 goes in the checked position and f$3 in the text position, which matches
                // ShowLoadingAction's parameter order.
                ShowLoadingAction showLoadingAction = new ShowLoadingAction(this.f$1, this.f$0, this.f$2, this.f$8, this.f$4, this.f$3, this.f$5, this.f$6, this.f$7, this.$enableConfirmPassword);
                composer2.updateRememberedValue(showLoadingAction);
                remembered = showLoadingAction;
            }
            Function0 onClick = (Function0) remembered;
            composer2.endReplaceGroup();
            // z is b2_2.l's third argument, and the content is SearchResults built with id 26 over
            // the messages.
            b2_2.l(onClick, null, z, null, null, null, F0.g_2.b(1245362505, new SearchResults(this.f$2, 26), composer2), composer2, 805306368, 506);
        }
        return U4.z_2.a;
    }
}
