/*
 * Carries the suspended state of PremiumPurchaseViewModel.registerPurchase: two saved values, the
 * label and the last result. On resume it stores the result, sets the label's sign bit and
 * re-enters registerPurchase with null and this continuation.
 */
package com.mivalin.meldevel.feature.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PremiumSuspendContinuation extends ContinuationImpl {
   Object savedValue0;
   Object savedValue1;
   int label;
   Object result;
   final PremiumPurchaseViewModel viewModel;

   public PremiumSuspendContinuation(PremiumPurchaseViewModel $this, ContinuationImpl completion) {
      super(completion);
      this.viewModel = $this;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.registerPurchase(null, this);
   }
}
