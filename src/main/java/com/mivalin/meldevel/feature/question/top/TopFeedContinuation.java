/*
 * Keeps the suspended state of QuestionTopViewModel.fetchUserPrefecture. On resume it stores the
 * result, sets the sign bit of label and calls the method again with itself. It has no saved value
 * slots.
 */
package com.mivalin.meldevel.feature.question.top;

public final class TopFeedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   final QuestionTopViewModel this$0;
   Object result;
   int label;

   public TopFeedContinuation(QuestionTopViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchUserPrefecture(this);
   }
}
