/*
 * Binds a dao and a connection so that one of the dao's relation loaders can be called with only a
 * map argument. Kind 0 fills the map with reactions, and any other kind fills it with thread info,
 * both read over the captured connection. The map is filled in place and Unit is returned, so
 * callers read the results from the map they passed.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

public final class RecursiveFetchWork implements kotlin.jvm.functions.Function1 {
    /**
     * Captured at construction; invoke never takes a connection, so this one must still be open
     * when the callback runs.
     */
    public final SQLiteConnection connection;
    // Selects which relation invoke loads.
    public final int kind;

    public final BelroTraDaoImpl dao;

    public RecursiveFetchWork(BelroTraDaoImpl belroTraDaoImpl, SQLiteConnection sQLiteConnection, int kind) {
        this.kind = kind;
        this.dao = belroTraDaoImpl;
        this.connection = sQLiteConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                BelroTraDaoImpl belroTraDaoImpl = this.dao;
                SQLiteConnection sQLiteConnection = this.connection;
                ArrayMap childMap0 = (ArrayMap) obj;
                belroTraDaoImpl.loadReactions(sQLiteConnection, childMap0);
                return kotlin.Unit.INSTANCE;
            default:
                BelroTraDaoImpl belroTraDaoImpl2 = this.dao;
                SQLiteConnection sQLiteConnection2 = this.connection;
                ArrayMap childMap1 = (ArrayMap) obj;
                belroTraDaoImpl2.loadThreadInfos(sQLiteConnection2, childMap1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
