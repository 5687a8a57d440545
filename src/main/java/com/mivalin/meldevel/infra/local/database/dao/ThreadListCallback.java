/*
 * Adapts two list-based BelroTraDao default methods to a single Continuation argument. Kind 0
 * calls replaceAllThreads and any other kind calls updateLatestMessages, each with the same two
 * lists in constructor order. The call's result, which may be the COROUTINE_SUSPENDED marker, is
 * returned unchanged so the coroutine machinery can suspend or continue.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import java.util.List;

public final class ThreadListCallback implements kotlin.jvm.functions.Function1 {
    public final List messages;
    // Selects which DAO operation invoke runs.
    public final int kind;

    public final BelroTraDaoImpl dao;
    public final List threads;

    public ThreadListCallback(BelroTraDaoImpl belroTraDaoImpl, List list, List list2, int kind) {
        this.kind = kind;
        this.dao = belroTraDaoImpl;
        this.threads = list;
        this.messages = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BelroTraDaoImpl belroTraDaoImpl = this.dao;
                // Throws if dao is null, before the default method runs.
                belroTraDaoImpl.getClass();
                return BelroTraDao.DefaultImpls.replaceAllThreads(belroTraDaoImpl, this.threads, this.messages, (kotlin.coroutines.Continuation) obj);
            default:
                BelroTraDaoImpl belroTraDaoImpl2 = this.dao;
                belroTraDaoImpl2.getClass();
                return BelroTraDao.DefaultImpls.updateLatestMessages(belroTraDaoImpl2, this.threads, this.messages, (kotlin.coroutines.Continuation) obj);
        }
    }
}
