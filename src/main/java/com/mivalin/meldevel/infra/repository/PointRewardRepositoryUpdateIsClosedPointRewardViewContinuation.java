package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for updateIsClosedPointRewardView; it keeps a boolean, an int and one object slot.
 */
public final class PointRewardRepositoryUpdateIsClosedPointRewardViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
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
      return this.repository.updateIsClosedPointRewardView(false, this);
   }

   public PointRewardRepositoryUpdateIsClosedPointRewardViewContinuation(PointRewardRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
