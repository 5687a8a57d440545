/*
 * Holds the suspended state of VisibilityFilterCollector.emit between resumptions: a saved index,
 * four saved values, the state label and the last result. Resuming stores the result and re-enters
 * emit with this same object.
 */
package com.mivalin.meldevel.feature.partnercampaign.top;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PartnerCampaignTopEmitContinuation extends ContinuationImpl {
   int savedIndex;
   Object savedValue0;
   Object savedValue1;
   Object savedValue2;
   Object savedValue3;
   int label;
   Object result;
   final VisibilityFilterCollector collector;

   public PartnerCampaignTopEmitContinuation(VisibilityFilterCollector $this, Continuation completion) {
      super(completion);
      this.collector = $this;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets emit tell a resume with this continuation apart from a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(false, this);
   }
}
