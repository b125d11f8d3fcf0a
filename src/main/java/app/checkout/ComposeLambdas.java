package app.checkout;

/**
 * Both are built once, when the class loads, and each wraps one shared SlotContent instance.
 */
public abstract class ComposeLambdas {
    public static final F0.b_2 lambdaFirst;
    public static final F0.b_2 lambdaSecond;

    static {
        SlotContent slotContent = SlotContent.topBarContent;
        lambdaFirst = new F0.b_2(-32450276, slotContent, false);
        SlotContent slotContent2 = SlotContent.bottomBarContent;
        lambdaSecond = new F0.b_2(-685190518, slotContent2, false);
    }
}
