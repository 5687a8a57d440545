package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for UserRepositoryImpl.fetchUserFeatures: invokeSuspend saves the incoming value,
 * sets label's sign bit and calls fetchUserFeatures with this object.
 */
public final class UserRepositoryFetchUserFeaturesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   final UserRepositoryImpl repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchUserFeatures(this);
   }

   /**
    * completion is the continuation that ContinuationImpl resumes with the final result of
    * fetchUserFeatures.
    */
   public UserRepositoryFetchUserFeaturesContinuation(UserRepositoryImpl repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
