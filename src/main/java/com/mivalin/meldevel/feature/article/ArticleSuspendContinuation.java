/*
 * Resume hook for FavoriteRequestPayloadSerializer3.execute: stores the resumed value, sets
 * label's sign bit and calls execute again with itself.
 */
package com.mivalin.meldevel.feature.article;

import continuation.ContinuationImpl;

public final class ArticleSuspendContinuation extends ContinuationImpl {
    Object result;
    final FavoriteRequestPayloadSerializer3 this$0;
    int label;

    public ArticleSuspendContinuation(FavoriteRequestPayloadSerializer3 serializer, ContinuationImpl c) {
        super(c);
        this.this$0 = serializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
