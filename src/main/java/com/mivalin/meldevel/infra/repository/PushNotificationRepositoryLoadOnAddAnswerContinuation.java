package com.mivalin.meldevel.infra.repository;

/**
 * Resume holder for PushNotificationRepository.loadOnAddAnswer; it keeps only result and label,
 * and invokeSuspend re-enters loadOnAddAnswer with itself as continuation.
 */
public final class PushNotificationRepositoryLoadOnAddAnswerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object result;
   int label;
   final PushNotificationRepository repository;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks a resumed call for the state machine
      this.label |= Integer.MIN_VALUE;
      // Whatever loadOnAddAnswer returns, a final value or the suspension marker, is passed
      // straight back to the coroutine machinery.
      return this.repository.loadOnAddAnswer(this);
   }

   public PushNotificationRepositoryLoadOnAddAnswerContinuation(PushNotificationRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }
}
