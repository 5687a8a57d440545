/*
 * Holds the suspended state of ArticleSuspendTask.execute, so that resuming re-enters execute with
 * the delivered result.
 */
package com.mivalin.meldevel.feature.article;

public final class ArticleSuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /* synthetic */ Object result;
    int label;

    /* synthetic */ final ArticleSuspendTask collector;

    public ArticleSuspendContinuation2(ArticleSuspendTask articleSuspendTask, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = articleSuspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next execute call as a resume rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.collector.execute(this);
    }
}
