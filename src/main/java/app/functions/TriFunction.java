package app.functions;

import U4.e_2;

/**
 * Function of three untyped arguments that returns an untyped result.
 */
public interface TriFunction extends e_2 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
