/*
 * Keeps the suspended state of ChildSearchCollector.emit: saved locals in the L$ and I$ fields,
 * the resume point in label and the resumed value in result.
 */
package com.mivalin.meldevel.feature.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFilterEmitContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;

    Object L$2;

    Object L$3;

    int I$0;

    int label;

    Object result;

    final ChildSearchCollector this$0;

    public SearchFilterEmitContinuation(ChildSearchCollector childSearchCollector, Continuation completion) {
        super(completion);
        this.this$0 = childSearchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
