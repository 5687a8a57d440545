/*
 * Saves the suspended state of PushNotificationRepository.loadOnAddQuestion and calls that method
 * again, passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class ItemLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final PushNotificationRepository pushNotificationRepository;
    Object result;

    public ItemLoadContinuation(PushNotificationRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.pushNotificationRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value sits in result and state turns negative, because its sign bit is set,
        // before this same object goes back into loadOnAddQuestion.
        this.state |= Integer.MIN_VALUE;
        return this.pushNotificationRepository.loadOnAddQuestion(this);
    }
}
