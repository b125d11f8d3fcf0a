package app.chat.screen;

/**
 * Wraps each shared ComposeBlock in F0.b_2 exactly once, at class load.
 */
public abstract class ComposableSingletons {
    public static final F0.b_2 lambda0;
    public static final F0.b_2 lambda1;

    static {
        ComposeBlock composeBlock = ComposeBlock.ZERO_BLOCK;
        lambda0 = new F0.b_2(1869436880, composeBlock, false);
        ComposeBlock otherBlock = ComposeBlock.ONE_BLOCK;
        lambda1 = new F0.b_2(1805309771, otherBlock, false);
    }
}
