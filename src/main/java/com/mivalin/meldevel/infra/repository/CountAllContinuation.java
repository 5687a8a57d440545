/*
 * Saves the suspended state of UserLinkedAccountsRepository.fetchPromotion and re-enters that
 * method on resume; one int slot and three Object slots are package-visible and not written in
 * this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class CountAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    int state;
    final UserLinkedAccountsRepository userLinkedAccountsRepository;
    Object result;

    public CountAllContinuation(UserLinkedAccountsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userLinkedAccountsRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, making it negative (2 becomes -2147483646), and then hands
        // this same object back to fetchPromotion.
        this.state |= Integer.MIN_VALUE;
        return this.userLinkedAccountsRepository.fetchPromotion(this);
    }
}
