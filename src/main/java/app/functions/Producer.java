/*
 * Kotlin's Function0 as an app interface: invoke takes no arguments and returns R.
 */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
    R invoke();
}
