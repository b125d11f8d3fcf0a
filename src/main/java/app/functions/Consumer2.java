package app.functions;

import U4.e_2;

/**
 * Function of one argument. Both the argument and the result are untyped Object.
 */
public interface Consumer2 extends e_2 {
    Object invoke(Object obj);
}
