/*
 * Keeps the suspended state of QuestionFragment.fetchCategories, whose only argument is this
 * object: the step in label and the resumed value in result.
 */
package com.mivalin.meldevel.feature.question;

public final class FetchCategoriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;

    Object result;
    final QuestionFragment fragment;

    public FetchCategoriesContinuation(final QuestionFragment fragment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes the same method, passing this object so it can continue from the stored step.
        return fragment.fetchCategories(this);
    }
}
