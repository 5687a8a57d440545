package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for StringKeyMapValueFlowCollector.emit; this class never touches the saved fields itself.
 */
public final class StringKeyMapValueFlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   int savedInt;
   Object savedObject1;
   Object savedObject2;
   Object savedObject3;
   final StringKeyMapValueFlowCollector collector;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // Only this object carries state back; the value argument here is always null.
      return this.collector.emit(null, this);
   }

   public StringKeyMapValueFlowCollectorContinuation(StringKeyMapValueFlowCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }
}
