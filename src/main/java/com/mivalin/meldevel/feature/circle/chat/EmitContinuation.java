/*
 * Holds the suspended state of BannerRepository.emit: the step label, its saved locals and the
 * result it is resumed with.
 */
package com.mivalin.meldevel.feature.circle.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    int label;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object result;
    final BannerRepository this$0;

    public EmitContinuation(BannerRepository bannerRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bannerRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit while the low bits keep the step lets emit tell this resumption
        // apart from a fresh call when it is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
