/*
 * Saves the suspended state of UserLinkedAccountsRepository.detachAu and calls that method again
 * on resume; one int and three Object slots are package-visible and not written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class MergeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final UserLinkedAccountsRepository userLinkedAccountsRepository;
    Object result;

    public MergeContinuation(UserLinkedAccountsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userLinkedAccountsRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of state, making it negative, before
        // handing this same object back to detachAu.
        this.state |= Integer.MIN_VALUE;
        return this.userLinkedAccountsRepository.detachAu(this);
    }
}
