/*
 * Resumption state for AddChildPromotionRepository.buildOnQuestionShow, which is called again with
 * this continuation once the awaited value arrives.
 */
package com.mivalin.meldevel.infra.repository;

public final class BuildOnQuestionShowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final AddChildPromotionRepository owner;
    public BuildOnQuestionShowContinuation(AddChildPromotionRepository addChildPromotionRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = addChildPromotionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is OR-ed in rather than assigned, so label 3 becomes 0x80000003 and keeps
        // its step.
        this.label = label | Integer.MIN_VALUE;
        return owner.buildOnQuestionShow(this);
    }
}
