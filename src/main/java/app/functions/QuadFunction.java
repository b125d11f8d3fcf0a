/*
 * Kotlin's Function4 redeclared as an app interface; invoke takes four arguments and returns R.
 */
package app.functions;

import kotlin.jvm.functions.Function4;

public interface QuadFunction<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R invoke(P1 obj, P2 obj2, P3 obj3, P4 obj4);
}
