/*
 * Carries QuestionRepositoryImpl.getRelatedQuestions between suspensions with two int slots, and
 * hands itself back to that method on resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetRelatedQuestionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    int I$1;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetRelatedQuestionsContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in and the step kept, so label 1 turns into 0x80000001.
        this.label = label | Integer.MIN_VALUE;
        return owner.getRelatedQuestions(0, 0, this);
    }
}
