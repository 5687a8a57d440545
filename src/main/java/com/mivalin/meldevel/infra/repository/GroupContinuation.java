/*
 * Saves the suspended state of UserLinkedAccountsRepository.attachAu and re-enters that method on
 * resume; one int and four Object slots are package-visible and not written in this class.
 */
package com.mivalin.meldevel.infra.repository;

final public class GroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    Object objArg3;
    int state;
    final UserLinkedAccountsRepository userLinkedAccountsRepository;
    Object result;

    public GroupContinuation(UserLinkedAccountsRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.userLinkedAccountsRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into state, so 3 becomes -2147483645, and then re-enters attachAu with
        // a literal null argument and this object.
        this.state |= Integer.MIN_VALUE;
        return this.userLinkedAccountsRepository.attachAu(null, this);
    }
}
