/*
 * Marker subtype of Declaration; it adds no members of its own.
 */
package app.meta;

public interface Member extends Declaration {
}
