/*
 * Keeps AddChildPromotionRepository.saveQuestionShown's state between suspensions in one int slot
 * and two object slots, and hands itself back to that method on each resume.
 */
package com.mivalin.meldevel.infra.repository;

public final class SaveQuestionShownContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AddChildPromotionRepository owner;
    public SaveQuestionShownContinuation(AddChildPromotionRepository addChildPromotionRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = addChildPromotionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR marks a resume in bit 31 and keeps the step, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.saveQuestionShown(null, this);
    }
}
