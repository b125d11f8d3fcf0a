/*
 * Kotlin's Function1 narrowed to return Object, for one-argument callbacks.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Consumer2<P1> extends Function1<P1, Object> {
    Object invoke(P1 obj);
}
