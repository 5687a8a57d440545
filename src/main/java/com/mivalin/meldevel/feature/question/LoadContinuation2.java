/*
 * Keeps the suspended state of QuestionFragment.loadSummaries for one fragment. On resumption it
 * stores the result and re-enters the static method with that fragment and itself.
 */
package com.mivalin.meldevel.feature.question;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final QuestionFragment fragment;

    public LoadContinuation2(QuestionFragment questionFragment, Continuation continuation) {
        super(continuation);
        this.fragment = questionFragment;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered call that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return QuestionFragment.loadSummaries(this.fragment, null, this);
    }
}
