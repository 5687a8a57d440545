/*
 * Resume state for UserRepositoryImpl.saveNotificationSettings, where invokeSuspend records the
 * delivered value and calls that method back with itself.
 */
package com.mivalin.meldevel.infra.repository;

public final class SaveNotificationSettingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final UserRepositoryImpl owner;
    public SaveNotificationSettingsContinuation(UserRepositoryImpl userRepositoryImpl, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 while keeping the step, so 2 becomes 0x80000002.
        this.label = label | Integer.MIN_VALUE;
        return owner.saveNotificationSettings(null, this);
    }
}
