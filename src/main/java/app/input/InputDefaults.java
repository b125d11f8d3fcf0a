/*
 * Exposes InputConfig.DEFAULT as a shared static default configuration.
 */
package app.input;

public abstract class InputDefaults {

    public static final InputConfig defaultConfig = InputConfig.DEFAULT;
}
