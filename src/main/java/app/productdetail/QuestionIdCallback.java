package app.productdetail;

import tm.market.data.Question;

/** Inlined invoke()-lambda reporting the question id. */
public final class QuestionIdCallback implements h5.a_2 {

    public final int caseIndex;
    public final h5.e_2 callback;
    public final Question question;

    public QuestionIdCallback(h5.e_2 callback, Question question, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.question = question;
    }

    @Override
    public final Object invoke() {
        // Both cases are identical, so any caseIndex reports the question the same way.
        switch (this.caseIndex) {
            case 0: {
                Long id = this.question.getId();
                // The key is always "question", and the id is read when invoked, not when
                // constructed.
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
