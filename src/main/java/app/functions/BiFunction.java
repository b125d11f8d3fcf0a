package app.functions;

import U4.e_2;

/**
 * Function of two arguments. Coroutine bodies here take a scope and a completion.
 */
public interface BiFunction extends e_2 {
    Object invoke(Object obj, Object obj2);
}
