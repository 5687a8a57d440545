/*
 * Saves the suspended state of UserMappingCollector.emit and re-enters that method on resume; like
 * FlowCollectContinuation, it takes a plain Continuation as its completion, with one int and four
 * Object slots.
 */
package com.mivalin.meldevel.infra.repository;

final public class UserMappingEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int intArg0;
    Object objArg0;
    Object objArg1;
    Object objArg2;
    Object objArg3;
    int state;
    final UserMappingCollector userMappingCollector;
    Object result;

    public UserMappingEmitContinuation(UserMappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.userMappingCollector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into state, so 0 becomes -2147483648, and then calls emit with a null
        // value and this object.
        this.state |= Integer.MIN_VALUE;
        return this.userMappingCollector.emit(null, this);
    }
}
