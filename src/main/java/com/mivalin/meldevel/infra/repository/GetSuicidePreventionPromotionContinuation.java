/*
 * Suspended progress of QuestionRepositoryImpl.getSuicidePreventionPromotion, held in two object
 * slots and the step label, and invokeSuspend calls that method again with this continuation.
 */
package com.mivalin.meldevel.infra.repository;

public final class GetSuicidePreventionPromotionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final QuestionRepositoryImpl owner;
    public GetSuicidePreventionPromotionContinuation(QuestionRepositoryImpl questionRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = questionRepositoryImpl;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 marks the resume while the step stays in the low bits, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.getSuicidePreventionPromotion(null, this);
    }
}
