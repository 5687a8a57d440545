/*
 * Keeps the suspended state of CurrentTabCollector.emit. On resume it records the result and calls
 * emit again with a null value and itself, so that emit continues from its saved step.
 */
package com.mivalin.meldevel.feature.question.top;

public final class TabFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   int I$0;
   Object L$1;
   Object L$2;
   Object L$3;
   final CurrentTabCollector this$0;
   Object result;
   int label;

   public TabFlowEmitContinuation(CurrentTabCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label and leaves the lower bits, which hold the step, untouched.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
