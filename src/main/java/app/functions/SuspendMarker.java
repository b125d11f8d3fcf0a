/*
 * An interface with no members of its own that extends U4.e_2.
 */
package app.functions;

import U4.e_2;

public interface SuspendMarker extends e_2 {
}
