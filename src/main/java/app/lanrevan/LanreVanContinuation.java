/*
 * Holds the suspended state of LanreVanRunner.run. invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters run with itself as the continuation and null for both middle
 * arguments.
 */
package app.lanrevan;

/**
 * Keeps LanreVanRunner.run's locals across suspensions: L$ fields hold references and I$
 * fields hold ints.
 */
public final class LanreVanContinuation extends a5.c_2 {
    public LanreVanRunner L$0;
    public Object L$1;
    public D1.i L$2;
    public int I$0;
    public int I$1;
    /**
     * Keeps its lower bits when invokeSuspend ORs in Integer.MIN_VALUE; only the sign bit changes.
     */
    public int label;
    public Object result;
    public final LanreVanRunner this$0;

    public LanreVanContinuation(LanreVanRunner lanreVanRunner, a5.c_2 abstractContinuationImpl) {
        super(abstractContinuationImpl);
        this.this$0 = lanreVanRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LanreVanRunner.run(this.this$0, null, null, this);
    }
}
