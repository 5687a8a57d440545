/*
 * Resume holder for UserRepository.fetchUserWithPoints: invokeSuspend saves the delivered value in
 * result and calls fetchUserWithPoints again with null and this continuation.
 */
package com.mivalin.meldevel.infra.repository;

public final class FetchUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   Object savedObject0;
   Object savedObject1;
   Object savedObject2;
   final UserRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      // result may hold either a value or a failure, since invokeSuspend receives Kotlin's Result
      // as a plain Object.
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchUserWithPoints(null, this);
   }

   public FetchUserContinuation(UserRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
