/*
 * Keeps the suspended state of UnansweredMatchingViewModel.loadMatchingQuestions between
 * resumptions. On resume it stores the result, sets label's sign bit to mark a resumption, and
 * calls the function again with itself.
 */
package com.mivalin.meldevel.feature.question.feed.matching;

public final class MatchingSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int savedInt;
    Object savedObject0;
    int label;
    Object result;
    final UnansweredMatchingViewModel this$0;

    public MatchingSuspendContinuation(UnansweredMatchingViewModel unansweredMatchingViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = unansweredMatchingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMatchingQuestions(this);
    }
}
