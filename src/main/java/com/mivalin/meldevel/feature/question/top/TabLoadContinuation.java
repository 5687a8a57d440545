package com.mivalin.meldevel.feature.question.top;

public final class TabLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   int I$0;
   final QuestionTopViewModel this$0;
   Object result;
   int label;

   public TabLoadContinuation(QuestionTopViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit on every resume while the lower bits keep the step, then re-enters
      // refreshDorraTia with this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshDorraTia(this);
   }
}
