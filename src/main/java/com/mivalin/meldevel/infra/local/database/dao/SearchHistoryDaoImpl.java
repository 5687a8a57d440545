/*
 * Search-history DAO that keeps the database and two adapters, both built with this DAO and the
 * value 7. SearchHistoryWriter uses insertAdapter to insert entries and deleteAdapter to remove
 * them.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import com.mivalin.meldevel.infra.local.database.AppDatabase_Impl;

public final class SearchHistoryDaoImpl implements SearchHistoryRepository {
    public final AppDatabase_Impl __db;
    public final MultiEntityInsertAdapter insertAdapter;
    public final MultiEntityUpdateAdapter deleteAdapter;

    public SearchHistoryDaoImpl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.insertAdapter = new MultiEntityInsertAdapter(this, 7);
        this.deleteAdapter = new MultiEntityUpdateAdapter(this, 7);
    }
}
