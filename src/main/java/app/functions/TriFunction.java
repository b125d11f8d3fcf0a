/*
 * Kotlin's Function3 redeclared as an app interface with a three-argument invoke that returns R.
 */
package app.functions;

import kotlin.jvm.functions.Function3;

public interface TriFunction<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R invoke(P1 obj, P2 obj2, P3 obj3);
}
