/*
 * Click action that passes a string to a one-argument callback, sending an empty string instead
 * when clearing is requested and the field is optional.
 */
package app.seller;

import tm.market.data.FormField;

import app.core.EffectDispatcher;
import app.functions.Consumer2;
import app.functions.Producer;

public final class FieldValueAction implements Producer {
    public final boolean clearIfNotRequired;
    public final Consumer2 callback;
    public final FormField field;
    public final String value;

    public FieldValueAction(Consumer2 callback, boolean clearIfNotRequired, FormField formField, String str) {
        this.callback = callback;
        this.clearIfNotRequired = clearIfNotRequired;
        this.field = formField;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Example: clearIfNotRequired true and a field that is not required gives ""; a required
        // field, or the flag false, passes value unchanged.
        String str = (this.clearIfNotRequired && !field.getRequired()) ? "" : value;
        callback.invoke(str);
        return EffectDispatcher.INSTANCE;
    }
}
