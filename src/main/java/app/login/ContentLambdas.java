/*
 * Wraps each of the four shared SampleTextContent bodies in a ComposableLambda singleton. The
 * bodies are the email, code and phone placeholder texts and an empty slot, which composables can
 * pass as fixed content.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;


public abstract class ContentLambdas {
    public static final ComposableLambda emailLambda = ComposableLambdaKt.composableLambdaInstance(139670802, false, SampleTextContent.emailContent);
    public static final ComposableLambda codeLambda = ComposableLambdaKt.composableLambdaInstance(-1662317207, false, SampleTextContent.codeContent);
    public static final ComposableLambda phoneLambda = ComposableLambdaKt.composableLambdaInstance(-2027158087, false, SampleTextContent.phoneContent);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(2124895353, false, SampleTextContent.emptyContent);
}
