/*
 * Resume handle for DailyMessageUseCase.fetchDailyMessages. On each resumption it stores the
 * delivered value, marks label's sign bit and calls fetchDailyMessages again with itself.
 */
package com.mivalin.meldevel.infra.usecase.dailymessage;

public final class DailyMessageSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final DailyMessageUseCase this$0;

   public DailyMessageSuspendContinuation(DailyMessageUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with the sign bit keeps the low bits of label as they were.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchDailyMessages(this);
   }
}
