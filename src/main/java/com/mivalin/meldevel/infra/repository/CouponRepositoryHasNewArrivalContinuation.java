/*
 * Carries resume state for CouponRepository.hasNewArrival, which invokeSuspend re-enters with null
 * as the first argument and this object as the continuation.
 */
package com.mivalin.meldevel.infra.repository;

public final class CouponRepositoryHasNewArrivalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   /**
    * Two package-private object slots that this class declares but never reads.
    */
   Object savedObject0;
   Object savedObject1;
   final CouponRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.hasNewArrival(null, this);
   }

   public CouponRepositoryHasNewArrivalContinuation(CouponRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
