/*
 * Writes a batch of items through one of the dao's upsert adapters on the connection passed to
 * invoke. Kind 0 uses the circle additional info adapter and any other kind uses the reaction
 * adapter, so items must hold the entity type of the adapter that kind selects. Unit is returned
 * after the whole batch has been handed to the adapter.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;

public final class UpsertCallback implements kotlin.jvm.functions.Function1 {
    // Selects which upsert adapter invoke uses.
    public final int kind;

    public final BelroTraDaoImpl dao;
    /**
     * A raw list kept by reference and handed straight to the adapter, so the caller's later
     * changes to it are seen when invoke runs.
     */
    public final ArrayList items;

    public UpsertCallback(BelroTraDaoImpl belroTraDaoImpl, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.dao = belroTraDaoImpl;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BelroTraDaoImpl belroTraDaoImpl = this.dao;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                belroTraDaoImpl.get__upsertAdapterOfCircleAdditionalInfo().upsert(sQLiteConnection, this.items);
                return kotlin.Unit.INSTANCE;
            default:
                BelroTraDaoImpl belroTraDaoImpl2 = this.dao;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                belroTraDaoImpl2.getUpsertAdapterOfBelroTraReaction().upsert(sQLiteConnection2, this.items);
                return kotlin.Unit.INSTANCE;
        }
    }
}
