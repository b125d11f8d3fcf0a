/*
 * A click action that sets the checked state to true and then launches a PasswordChangeHandler in
 * the given scope. The constructor stores the text, repeat-text, status and feedback states as f$3
 * to f$6. invoke forwards them together with the container, context, messages, confirm flag and
 * checked state.
 */
package app.login;

import android.content.Context;

public final class ShowLoadingAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState $checked$delegate;
    public final boolean $enableConfirmPassword;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final app.network.AppContainer f$0;
    public final Context f$1;
    public final app.dice.ErrorMessages f$2;
    public final androidx.compose.runtime.MutableState f$3;
    public final androidx.compose.runtime.MutableState f$4;
    public final androidx.compose.runtime.MutableState f$5;
    public final androidx.compose.runtime.MutableState f$6;

    /**
     * Parameter order differs from field order: the context comes before the container, and
     * checkedState, the fifth argument, goes to $checked$delegate rather than to an f$ field.
     */
    public ShowLoadingAction(Context context, app.network.AppContainer appContainer, app.dice.ErrorMessages errorMessages, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState checkedState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState repeatTextState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState feedbackState, boolean z) {
        this.f$0 = appContainer;
        this.f$1 = context;
        this.f$2 = errorMessages;
        this.$scope = coroutineScope;
        this.$checked$delegate = checkedState;
        this.f$3 = textState;
        this.f$4 = repeatTextState;
        this.f$5 = statusState;
        this.f$6 = feedbackState;
        this.$enableConfirmPassword = z;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState checkedState = this.$checked$delegate;
        // Checked becomes true before the launch, so it is already true when the handler begins.
        checkedState.setValue(Boolean.TRUE);
        // The handler gets checkedState as its last state and null as its continuation; t5.w.r
        // gets the scope, two nulls, the handler and 3.
        t5.w.r(this.$scope, null, null, new PasswordChangeHandler(this.f$0, this.$enableConfirmPassword, this.f$3, this.f$4, this.f$1, this.f$2, this.f$5, this.f$6, checkedState, null), 3);
        return U4.z_2.a;
    }
}
