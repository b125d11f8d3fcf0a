package app.functions;

import U4.e_2;

/**
 * Function of four untyped arguments that returns an untyped result.
 */
public interface QuadFunction extends e_2 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
