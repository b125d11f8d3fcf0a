package app.productdetail;

import app.dice.ErrorMessages;

import t0.W3_2;

import tm.market.data.ApiException;

/** Passes the localized message for each collected ApiException to the holder. */
public final class ApiErrorHandler implements w5.j_2 {

    public final int caseIndex;
    public final W3_2 saver;
    public final ErrorMessages strings;

    public ApiErrorHandler(W3_2 saver, ErrorMessages strings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.saver = saver;
        this.strings = strings;
    }

    @Override
    public final Object b(Object obj, Y4.d_2 continuation) {
        // All cases run identical code, so caseIndex has no effect on the result.
        switch (this.caseIndex) {
            case 0: {
                // obj must be an ApiException; any other type throws ClassCastException. Only its
                // code reaches the holder, through strings.messageFor.
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = W3_2.b(this.saver, message, continuation);
                // The suspension marker is passed back unchanged so the caller suspends. Otherwise
                // the result is U4.z_2.a.
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 1: {
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = W3_2.b(this.saver, message, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            case 2: {
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = W3_2.b(this.saver, message, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
            default: {
                String message = this.strings.messageFor(((ApiException) obj).getCode());
                Object obj2 = W3_2.b(this.saver, message, continuation);
                return obj2 == Z4.a_2.COROUTINE_SUSPENDED ? obj2 : U4.z_2.a;
            }
        }
    }
}
