package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for PurchaseRepository.loadPurchases, a call with no arguments besides the
 * continuation; invokeSuspend stores the value and calls it again.
 */
public final class PurchaseRepositoryLoadPurchasesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   final PurchaseRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      // result is set before the call, so it is already in place when loadPurchases runs again.
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadPurchases(this);
   }

   public PurchaseRepositoryLoadPurchasesContinuation(PurchaseRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
