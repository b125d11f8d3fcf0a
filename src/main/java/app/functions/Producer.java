package app.functions;

import U4.e_2;

/**
 * Function taking no arguments. Results come back as Object and are cast by callers.
 */
public interface Producer extends e_2 {
    Object invoke();
}
