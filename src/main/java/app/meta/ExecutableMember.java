/*
 * Marker interface joining Invocable and Member into one type, adding no methods.
 */
package app.meta;

public interface ExecutableMember extends Invocable, Member {
}
