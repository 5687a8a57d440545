/*
 * Keeps the suspended state of the static QuestionFragment.loadQuestions: one saved value in L$0,
 * the step in label and the resumed value in result.
 */
package com.mivalin.meldevel.feature.question;

public final class LoadQuestionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;

    int label;

    Object result;
    final QuestionFragment fragment;

    public LoadQuestionsContinuation(final QuestionFragment fragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls back into loadQuestions with the stored fragment and this object as continuation.
        return QuestionFragment.loadQuestions(fragment, this);
    }
}
