/*
 * Holds the suspended state of AuthViewModel.login. invokeSuspend saves the resumed value, sets
 * label's sign bit and calls login again with null for both middle arguments and itself as the
 * continuation.
 */
package app.login;

public final class ChainContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AuthViewModel L$0;
    public int label;
    public Object result;
    public final AuthViewModel this$0;

    public ChainContinuation(AuthViewModel settingsViewModel, kotlin.coroutines.Continuation abstractContinuationImpl) {
        super(abstractContinuationImpl);
        this.this$0 = settingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        this.result = objResult;
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.login(this.this$0, null, null, this);
    }
}
