/*
 * Holds the suspended state of RootViewModel's checkAppUpdate between resumptions: label marks
 * where to continue, and L$0 and I$0 keep saved values.
 */
package com.mivalin.meldevel.feature;

public final class CheckAppUpdateContinuation extends ql.c {
   Object result;
   int label;
   final RootViewModel this$0;
   int I$0;
   Object L$0;

   public CheckAppUpdateContinuation(RootViewModel viewModel, ql.c completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit while leaving the lower bits of label intact, then re-enters
      // checkAppUpdate with this same object.
      this.label |= Integer.MIN_VALUE;
      return RootViewModel.access$checkAppUpdate(this.this$0, this);
   }
}
