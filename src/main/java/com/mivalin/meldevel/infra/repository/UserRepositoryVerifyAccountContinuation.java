package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for UserRepositoryImpl.verifyAccount, which takes only a continuation;
 * invokeSuspend records the value and re-enters verifyAccount with this object.
 */
public final class UserRepositoryVerifyAccountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   /**
    * One package-private object slot that this class itself never reads.
    */
   Object savedObject0;
   final UserRepositoryImpl repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.verifyAccount(this);
   }

   public UserRepositoryVerifyAccountContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
