package app.login;

import lambdas.KeyedComposable;

public abstract class ContentLambdas {
    /**
     * Each lambda wraps a shared SampleTextContent under a fixed key, so each placeholder keeps a
     * stable identity across recompositions.
     */
    public static final KeyedComposable emailLambda = new KeyedComposable(139670802, SampleTextContent.emailContent, false);
    public static final KeyedComposable codeLambda = new KeyedComposable(-1662317207, SampleTextContent.codeContent, false);
    public static final KeyedComposable phoneLambda = new KeyedComposable(-2027158087, SampleTextContent.phoneContent, false);
    public static final KeyedComposable emptyLambda = new KeyedComposable(2124895353, SampleTextContent.emptyContent, false);
}
