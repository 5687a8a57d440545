package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for SponsoredVideoRepository.saveWatchHistory, which invokeSuspend calls again
 * with null, null, 0L and null for its four arguments and this object last.
 */
public final class SponsoredVideoSaveWatchHistoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   /**
    * A boolean, a long and four object slots are declared here; this class never reads or writes
    * them.
    */
   boolean savedBoolean;
   long savedLong;
   Object savedObject1;
   Object savedObject2;
   Object savedObject3;
   final SponsoredVideoRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.saveWatchHistory(null, null, 0L, null, this);
   }

   public SponsoredVideoSaveWatchHistoryContinuation(SponsoredVideoRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
