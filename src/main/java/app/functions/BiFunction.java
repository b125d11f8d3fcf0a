/*
 * Kotlin's Function2 redeclared as an app interface with the same invoke(P1, P2) contract.
 */
package app.functions;

import kotlin.jvm.functions.Function2;

public interface BiFunction<P1, P2, R> extends Function2<P1, P2, R> {
    R invoke(P1 obj, P2 obj2);
}
