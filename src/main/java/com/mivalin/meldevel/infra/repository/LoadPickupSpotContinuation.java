/*
 * Holds HomeRepositoryImpl.loadPickupSpot's suspended progress and calls that method again with
 * itself when resumed.
 */
package com.mivalin.meldevel.infra.repository;

public final class LoadPickupSpotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final HomeRepositoryImpl owner;
    public LoadPickupSpotContinuation(HomeRepositoryImpl homeRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = homeRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step number below bit 31, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.loadPickupSpot(this);
    }
}
