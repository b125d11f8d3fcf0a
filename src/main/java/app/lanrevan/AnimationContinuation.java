/*
 * Holds the suspended state of AnimationTarget.animate. invokeSuspend stores the resumed result
 * and sets label's sign bit, then calls animate again with 0.0f and itself as the continuation.
 */
package app.lanrevan;

public final class AnimationContinuation extends a5.c_2 {
    public AnimationTarget L$0;
    public int label;
    public Object result;
    public final AnimationTarget this$0;

    public AnimationContinuation(AnimationTarget animationTarget, a5.c_2 abstractContinuationImpl) {
        super(abstractContinuationImpl);
        this.this$0 = animationTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.animate(0.0f, this);
    }
}
