package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for updateIsNotLoginAfterAuIdLoginPopup; it keeps a boolean, an int and one object slot.
 */
public final class PointRewardRepositoryUpdateIsNotLoginAfterAuIdLoginPopupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   boolean savedBoolean;
   int savedInt;
   final PointRewardRepositoryImpl repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // The false passed here carries nothing; the saved fields hold the state instead.
      return this.repository.updateIsNotLoginAfterAuIdLoginPopup(false, this);
   }

   public PointRewardRepositoryUpdateIsNotLoginAfterAuIdLoginPopupContinuation(PointRewardRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
