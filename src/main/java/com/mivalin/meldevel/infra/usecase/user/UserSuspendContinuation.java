/*
 * Resume handle for UpdateUserUseCase.updateUserAndTrack, accepting any Continuation as its
 * completion. On resumption it records the value, sets label's sign bit and calls back with two
 * null arguments.
 */
package com.mivalin.meldevel.infra.usecase.user;

public final class UserSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final UpdateUserUseCase this$0;

   public UserSuspendContinuation(UpdateUserUseCase useCase, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateUserAndTrack(null, null, this);
   }
}
