/*
 * Continuation object for a suspended CommonKt.runKeyframeAnimation call, keeping the locals and
 * the resume label across suspension.
 */
package com.mivalin.meldevel.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    Object L$0;
    Object result;
    int label;
    int I$0;
    int I$1;
    int I$2;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, which follows the Kotlin coroutine
        // convention for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return CommonKt.runKeyframeAnimation(null, 0, 0, 0, this);
    }
}
