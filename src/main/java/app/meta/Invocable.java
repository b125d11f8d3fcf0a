/*
 * Member that can also be executed or applied to an object.
 */
package app.meta;

import app.functions.Consumer2;

public interface Invocable extends Member, Consumer2 {
    void execute();

    Object get(Object obj);
}
