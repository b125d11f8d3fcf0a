/*
 * Holds two Compose lambda singletons. Each is built once in the static initializer by wrapping
 * one of ComposeBlock's shared instances with a fixed key and tracking turned off.
 */
package app.chat.screen;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda0;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;

    static {
        ComposeBlock composeBlock = ComposeBlock.ZERO_BLOCK;
        lambda0 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1869436880, false, composeBlock);
        ComposeBlock otherBlock = ComposeBlock.ONE_BLOCK;
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1805309771, false, otherBlock);
    }

    /** The chat thread menu's item icons (LoginUiState kind 0): block, then report. */
    public static final androidx.compose.runtime.internal.ComposableLambda firstMenuIcon = lambda0;
    /**
     * Static initializers run in source order, so these aliases read lambda0 and lambda1 only
     * after the block above has assigned them; if they were placed above the block they would be
     * null.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda secondMenuIcon = lambda1;
}
