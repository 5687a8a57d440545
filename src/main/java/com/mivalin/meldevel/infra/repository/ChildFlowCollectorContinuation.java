/*
 * Holds resume state for ChildFlowCollector.emit; invokeSuspend keeps the value it is resumed with
 * and re-enters emit, passing this object as its continuation.
 */
package com.mivalin.meldevel.infra.repository;

public final class ChildFlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   /**
    * These package-private slots are never read or written in this class itself.
    */
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   Object savedObject2;
   Object savedObject3;
   final ChildFlowCollector collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }

   public ChildFlowCollectorContinuation(ChildFlowCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }
}
