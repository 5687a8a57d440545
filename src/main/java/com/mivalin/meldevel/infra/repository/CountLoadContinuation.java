/*
 * Saves the suspended state of PushNotificationRepository.loadPushNotificationKeys and calls that
 * method again, passing itself as the continuation, when the coroutine resumes.
 */
package com.mivalin.meldevel.infra.repository;

final public class CountLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int state;
    final PushNotificationRepository pushNotificationRepository;
    Object result;

    public CountLoadContinuation(PushNotificationRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.pushNotificationRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value goes into result, and the sign bit of state is set just before this
        // same object is handed back.
        this.state |= Integer.MIN_VALUE;
        return this.pushNotificationRepository.loadPushNotificationKeys(this);
    }
}
