/*
 * Wraps one of two BelroTraDao suspend operations on a single chat message as a function of the
 * coroutine Continuation, so callers can run it later with only that argument. Kind 0 upserts the
 * message as a thread through the interface's default implementation. Any other kind deletes the
 * reactions of just this message.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.circle.model.BelroTra;

public final class BelroTraThreadCallback implements kotlin.jvm.functions.Function1 {
    public final BelroTra chat;
    // Selects which DAO operation invoke runs.
    public final int kind;

    public final BelroTraDaoImpl dao;

    public BelroTraThreadCallback(BelroTraDaoImpl belroTraDaoImpl, BelroTra belroTra, int kind) {
        this.kind = kind;
        this.dao = belroTraDaoImpl;
        this.chat = belroTra;
    }

    @Override
    public final Object invoke(Object obj) {
        BelroTra belroTra = this.chat;
        switch (this.kind) {
            case 0:
                BelroTraDaoImpl belroTraDaoImpl = this.dao;
                // getClass serves only as a null check, throwing before the call if dao is null.
                belroTraDaoImpl.getClass();
                return BelroTraDao.DefaultImpls.upsertThread(belroTraDaoImpl, belroTra, (kotlin.coroutines.Continuation) obj);
            default:
                BelroTraDaoImpl belroTraDaoImpl2 = this.dao;
                belroTraDaoImpl2.getClass();
                // Wrapped in a one-element list because the dao operation takes a batch of
                // messages.
                Object deleteReactionsForMessages = belroTraDaoImpl2.deleteReactionsForMessages(java.util.Collections.singletonList(belroTra), (kotlin.coroutines.Continuation) obj);
                // A COROUTINE_SUSPENDED marker must be passed back unchanged so the caller
                // suspends; any finished result is replaced by Unit.
                if (deleteReactionsForMessages != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return kotlin.Unit.INSTANCE;
                }
                return deleteReactionsForMessages;
        }
    }
}
