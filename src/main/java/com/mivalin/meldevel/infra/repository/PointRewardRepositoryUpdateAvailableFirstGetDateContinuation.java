package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for updateAvailableFirstGetDate; it keeps an int and two object slots that this class never
 * reads.
 */
public final class PointRewardRepositoryUpdateAvailableFirstGetDateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   final PointRewardRepositoryImpl repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // The first argument is always null here, so state comes back only through this object.
      return this.repository.updateAvailableFirstGetDate(null, this);
   }

   public PointRewardRepositoryUpdateAvailableFirstGetDateContinuation(PointRewardRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
