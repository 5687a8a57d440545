/*
 * Adapts two circle-scoped BelroTraDao default methods to a single Continuation argument. Kind 0
 * calls insertNewThreads and any other kind calls refreshThreadStates, both receiving circleId,
 * threads and entries exactly as captured. Whatever the call returns, including the
 * COROUTINE_SUSPENDED marker, goes back to the caller unchanged.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import java.util.ArrayList;
import java.util.List;

public final class ThreadSyncCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Stored by reference, so changes made to this list after construction are seen when invoke
     * runs.
     */
    public final ArrayList entries;
    public final List threads;
    // Selects which DAO operation invoke runs.
    public final int kind;

    public final BelroTraDaoImpl dao;
    public final int circleId;

    public ThreadSyncCallback(BelroTraDaoImpl belroTraDaoImpl, int circleId, List list, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.dao = belroTraDaoImpl;
        this.circleId = circleId;
        this.threads = list;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BelroTraDaoImpl belroTraDaoImpl = this.dao;
                belroTraDaoImpl.getClass();
                return BelroTraDao.DefaultImpls.insertNewThreads(belroTraDaoImpl, this.circleId, this.threads, this.entries, (kotlin.coroutines.Continuation) obj);
            default:
                BelroTraDaoImpl belroTraDaoImpl2 = this.dao;
                belroTraDaoImpl2.getClass();
                return BelroTraDao.DefaultImpls.refreshThreadStates(belroTraDaoImpl2, this.circleId, this.threads, this.entries, (kotlin.coroutines.Continuation) obj);
        }
    }
}
