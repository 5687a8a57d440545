/*
 * Resume handle for InFeedAdShowTracker.logInFeedAdShow. On resumption, invokeSuspend saves the
 * delivered value and calls that method again with itself, passing null for the other two
 * arguments.
 */
package com.mivalin.meldevel.infra.usecase.ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdSuspendContinuation extends ContinuationImpl {
   boolean Z$0;
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final InFeedAdShowTracker this$0;

   public AdSuspendContinuation(InFeedAdShowTracker tracker, ContinuationImpl completion) {
      super(completion);
      this.this$0 = tracker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its low bits.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.logInFeedAdShow(null, null, this);
   }
}
