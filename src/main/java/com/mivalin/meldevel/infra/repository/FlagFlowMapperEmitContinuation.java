package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for FlagFlowMapper.emit; on resumption it stores the value and calls emit(null,
 * this), so the mapper continues with this object.
 */
public final class FlagFlowMapperEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   /**
    * savedInt and the four object slots are package-private and untouched by this class.
    */
   int savedInt;
   Object savedObject0;
   Object savedObject1;
   Object savedObject2;
   Object savedObject3;
   final FlagFlowMapper mapper;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }

   public FlagFlowMapperEmitContinuation(FlagFlowMapper mapper, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }
}
