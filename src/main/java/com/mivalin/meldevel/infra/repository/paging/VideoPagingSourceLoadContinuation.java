package com.mivalin.meldevel.infra.repository.paging;

/**
 * Resume holder for VideoPagingSource.load, called through the androidx.paging.PagingSource type;
 * invokeSuspend stores the value and calls load(null, this).
 */
public final class VideoPagingSourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   final VideoPagingSource source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // The cast only fixes the static type; virtual dispatch still runs the load of the source's
      // runtime class.
      return ((androidx.paging.PagingSource) this.source).load(null, this);
   }

   public VideoPagingSourceLoadContinuation(VideoPagingSource source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }
}
