/*
 * Saves the suspended state of TagRepository.searchTags and re-enters that method on resume;
 * objArg0 is package-visible and not written here.
 */
package com.mivalin.meldevel.infra.repository;

final public class UserLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object objArg0;
    int state;
    final TagRepository tagRepository;
    Object result;

    public UserLookupContinuation(TagRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.tagRepository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-entry passes a literal null query with this object, so only its fields carry data;
        // state has turned negative.
        return this.tagRepository.searchTags(null, this);
    }
}
