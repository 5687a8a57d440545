package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for UserTransferTokenRepository.verifyTransferToken: invokeSuspend keeps the
 * resumed value, flags label, then calls verifyTransferToken(null, this).
 */
public final class UserTransferTokenVerifyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   /**
    * OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of label stay as
    * they were.
    */
   int label;
   Object savedObject0;
   final UserTransferTokenRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.verifyTransferToken(null, this);
   }

   public UserTransferTokenVerifyContinuation(UserTransferTokenRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
