/*
 * Suspended progress of UserRepositoryImpl.savePurchase, kept in one int slot and two object
 * slots, and resumed by calling savePurchase with this object.
 */
package com.mivalin.meldevel.infra.repository;

public final class SavePurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public SavePurchaseContinuation(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 1 becomes 0x80000001, and the step bits stay.
        this.label = label | Integer.MIN_VALUE;
        return owner.savePurchase(null, this);
    }
}
