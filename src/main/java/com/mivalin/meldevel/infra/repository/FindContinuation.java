/*
 * Saves the suspended state of PushNotificationRepository.saveRecentKey and re-enters that method
 * on resume; its two Object slots are package-visible and written nowhere in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class FindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    Object objArg1;
    int state;
    final PushNotificationRepository pushNotificationRepository;
    Object result;

    public FindContinuation(PushNotificationRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.pushNotificationRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit goes into state, and the following call passes a literal null key together
        // with this object holding the stored result.
        this.state |= Integer.MIN_VALUE;
        return this.pushNotificationRepository.saveRecentKey(null, this);
    }
}
