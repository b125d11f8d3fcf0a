/*
 * Enumerates four visibility levels, PUBLIC, PROTECTED, INTERNAL and PRIVATE, in that ordinal
 * order.
 */
package app.meta;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}
