/*
 * Keeps the suspended state of QuestionAddViewModel.loadImage between resumptions. On resume,
 * invokeSuspend stores the result and sets the sign bit of label so loadImage sees a resumption.
 * It then re-enters loadImage with this object.
 */
package com.mivalin.meldevel.feature.question.add;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HandleAddContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final QuestionAddViewModel this$0;

    public HandleAddContinuation(QuestionAddViewModel $owner, Continuation $completion) {
        super($completion);
        this.this$0 = $owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadImage(null, this);
    }
}
