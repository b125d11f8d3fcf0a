/*
 * Click action that passes its fixed text to a callback. Every kind, including values other than 0
 * and 1, makes the same single call, so kind does not change the outcome.
 */
package app.seller;

import U4.EffectDispatcher;
import app.functions.Consumer2;
import app.functions.Producer;

public final class StringCallbackAction implements Producer {
    public final int kind;
    public final Consumer2 callback;
    public final String text;

    public StringCallbackAction(int kind, String text, Consumer2 onClick) {
        this.kind = kind;
        this.callback = onClick;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                callback.invoke(this.text);
                break;
            case 1:
                callback.invoke(this.text);
                break;
            default:
                callback.invoke(this.text);
                break;
        }
        // The result is the shared EffectDispatcher instance, whatever the callback returned.
        return EffectDispatcher.INSTANCE;
    }
}
