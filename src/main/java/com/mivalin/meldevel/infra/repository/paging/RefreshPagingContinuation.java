package com.mivalin.meldevel.infra.repository.paging;

/**
 * Resume holder for FilteredQuestionPagingSource.loadRefresh, the refresh counterpart of the
 * loadAppend holder; invokeSuspend stores the value and calls loadRefresh(null, this).
 */
public final class RefreshPagingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   /**
    * Package-private slots that this class itself never reads or writes.
    */
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   Object savedObject2;
   final FilteredQuestionPagingSource source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.source.loadRefresh(null, this);
   }

   public RefreshPagingContinuation(FilteredQuestionPagingSource source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }
}
