package com.mivalin.meldevel.infra.repository.paging;

/**
 * Resume holder for SakuraPagingSource.load, which invokeSuspend calls again with null and this
 * object after storing its value in result.
 */
public final class SakuraLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   Object savedObject2;
   final SakuraPagingSource source;

   @Override
   public final Object invokeSuspend(Object result) {
      // Assigned first, so the value is in place before load is entered again.
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.source.load(null, this);
   }

   public SakuraLoadContinuation(SakuraPagingSource source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }
}
