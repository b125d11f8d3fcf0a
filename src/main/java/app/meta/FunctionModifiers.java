/*
 * Declaration that is also a FunctionType, exposing five boolean modifier flags.
 */
package app.meta;

import app.core.FunctionType;

public interface FunctionModifiers extends Declaration, FunctionType {
    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isExternal();
}
