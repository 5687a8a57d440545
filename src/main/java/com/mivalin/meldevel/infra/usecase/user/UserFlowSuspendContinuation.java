/*
 * Resume handle for RegisterUserUseCase.register, with one int and four object slots left
 * package-private so register can reach them. invokeSuspend saves the result, marks label and
 * re-enters register.
 */
package com.mivalin.meldevel.infra.usecase.user;

public final class UserFlowSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   int I$0;
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final RegisterUserUseCase this$0;

   public UserFlowSuspendContinuation(RegisterUserUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is added; the low bits of label are unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.register(this);
   }
}
