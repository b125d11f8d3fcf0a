/*
 * A Producer that acts on a FormHandler and a MutableState chosen by kind. Kind 0 sets the state
 * to false and refreshes; any other kind submits the text and then clears it.
 */
package app.chat.screen;

import app.functions.Producer;

import androidx.compose.runtime.MutableState;

public final class ViewModelAction implements Producer {
    public final FormHandler viewModel;
    public final MutableState textState;
    public final int kind;

    public ViewModelAction(FormHandler formHandler, MutableState textState, int kind) {
        this.kind = kind;
        this.viewModel = formHandler;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The same textState holds a Boolean in this branch but a String in the default
                // branch, so each instance must be built with the kind that fits the state it is
                // given.
                this.textState.setValue(Boolean.FALSE);
                this.viewModel.refresh(true);
                return U4.z_2.a;
            default:
                String str = (String) this.textState.getValue();
                this.viewModel.submit(str, null);
                // Clearing comes after submit, so submit sees the typed text, for example "hi",
                // before the field becomes empty.
                this.textState.setValue("");
                return U4.z_2.a;
        }
    }
}
