/*
 * Holds the suspended state of ArticleTopConfigurationCollector.emit, so that a resumed call
 * re-enters emit.
 */
package com.mivalin.meldevel.feature.article.top;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /* synthetic */ Object result;
    int label;

    /* synthetic */ final ArticleTopConfigurationCollector collector;
    /**
     * Four object slots and an int that emit can keep across a suspension.
     */
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;
    int savedInt;

    public EmitContinuation(ArticleTopConfigurationCollector articleTopConfigurationCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = articleTopConfigurationCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, after label's sign bit has been
        // set to mark a resume.
        return this.collector.emit(null, this);
    }


}
