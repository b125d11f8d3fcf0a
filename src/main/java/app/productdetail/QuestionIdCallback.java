/*
 * Reports a question to a two-argument callback: invoke passes the key "question" and the
 * question's id, and returns U4.z_2.a.
 */
package app.productdetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tm.market.data.Question;

/** Inlined invoke()-lambda reporting the question id. */
public final class QuestionIdCallback implements Function0<Object> {

    /**
     * Selects the branch in invoke, though both branches send the same key and id.
     */
    public final int caseIndex;
    public final Function2<Object, Object, Object> callback;
    public final Question question;

    public QuestionIdCallback(Function2<Object, Object, Object> callback, Question question, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.question = question;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // The id is read from question on each invoke, not captured at construction, so it
                // reflects the Question object's current value.
                Long id = this.question.getId();
                this.callback.invoke("question", id);
                return U4.z_2.a;
            }
            default: {
                Long id = this.question.getId();
                this.callback.invoke("question", id);
                return U4.z_2.a;
            }
        }
    }
}
