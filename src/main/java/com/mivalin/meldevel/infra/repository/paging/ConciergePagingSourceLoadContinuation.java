package com.mivalin.meldevel.infra.repository.paging;

/**
 * Resume holder for ConciergePagingSource.load; its saved fields are never read in this class.
 */
public final class ConciergePagingSourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   Object savedObject2;
   final ConciergePagingSource source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // The params argument is always null; this object carries everything across.
      return this.source.load(null, this);
   }

   public ConciergePagingSourceLoadContinuation(ConciergePagingSource source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }
}
