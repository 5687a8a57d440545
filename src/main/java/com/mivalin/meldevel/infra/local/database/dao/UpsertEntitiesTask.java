/*
 * Runs one bulk write for a list of entities, and kind picks which. Kinds 0, 3 and 4 upsert chat
 * messages, thread infos and watch histories, and any other unlisted value upserts circle
 * entities; these run on the SQLiteConnection passed to invoke and return Unit. Kinds 1 and 2 pass
 * the list to BelroTraMessageDaoKt helpers and return whatever those helpers return.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class UpsertEntitiesTask implements Function1 {
    public final int kind;
    public final BelroTraDaoImpl dao;
    public final List entities;

    public UpsertEntitiesTask(BelroTraDaoImpl dao, List list, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.dao.chatMessageUpsert.upsert((SQLiteConnection) obj, this.entities);
                return Unit.INSTANCE;
            case 1:
                // For kinds 1 and 2, obj is cast to d instead of SQLiteConnection, so the caller
                // must pass that type here.
                return BelroTraMessageDaoKt.updateReadStates(this.dao, this.entities, (d) obj);
            case 2:
                return BelroTraMessageDaoKt.deleteReactionsForMessages(this.dao, this.entities, (d) obj);
            case 3:
                this.dao.threadInfoUpsert.upsert((SQLiteConnection) obj, this.entities);
                return Unit.INSTANCE;
            case 4:
                this.dao.watchHistoryUpsert.upsert((SQLiteConnection) obj, this.entities);
                return Unit.INSTANCE;
            default:
                this.dao.circleEntityUpsert.upsert((SQLiteConnection) obj, this.entities);
                return Unit.INSTANCE;
        }
    }
}
