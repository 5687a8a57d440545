/*
 * Resume handle for ArticleTopDailyMessageUseCase.loadTopDailyMessages. invokeSuspend keeps the
 * delivered value in result, sets label's sign bit, then re-enters that method with this object.
 */
package com.mivalin.meldevel.infra.usecase.article;

public final class ArticleSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final ArticleTopDailyMessageUseCase this$0;

   public ArticleSuspendContinuation(ArticleTopDailyMessageUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The bitwise OR leaves the existing low bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadTopDailyMessages(this);
   }
}
