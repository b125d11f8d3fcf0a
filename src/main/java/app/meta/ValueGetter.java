/*
 * Member that is also a Producer and yields a value through get().
 */
package app.meta;

import app.functions.Producer;

public interface ValueGetter extends Member, Producer {
    Object get();
}
