package com.mivalin.meldevel.infra.repository.paging;

/**
 * Resume holder for UnansweredQuestionPagingSource.load; its saved fields are never read in this class.
 */
public final class UnansweredQuestionPagingSourceLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   Object savedObject2;
   final UnansweredQuestionPagingSource source;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // OR keeps the step in the low bits, so label 2 becomes 0x80000002.
      return this.source.load(null, this);
   }

   public UnansweredQuestionPagingSourceLoadContinuation(UnansweredQuestionPagingSource source, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.source = source;
   }
}
