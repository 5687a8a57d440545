/*
 * Writes one SearchHistoryResource through one of the DAO's adapters on the connection it is
 * handed, then returns Unit. This class opens no transaction of its own, so any transaction around
 * the write belongs to whoever runs it.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.local.resource.SearchHistoryResource;

public final class SearchHistoryWriter implements Function1 {
    public final int variant;
    public final SearchHistoryDaoImpl searchHistoryDaoImpl;
    public final SearchHistoryResource searchHistoryResource;

    /**
     * The variant is stored first but passed last, so callers give the DAO, then the resource,
     * then the variant.
     */
    public SearchHistoryWriter(SearchHistoryDaoImpl searchHistoryDaoImpl, SearchHistoryResource searchHistoryResource, int variant) {
        this.variant = variant;
        this.searchHistoryDaoImpl = searchHistoryDaoImpl;
        this.searchHistoryResource = searchHistoryResource;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Variant 0 deletes the entry, any other variant inserts it
        switch (variant) {
            case 0:
                searchHistoryDaoImpl.deleteAdapter.handle(sQLiteConnection, searchHistoryResource);
                break;
            default:
                // Which row results when the word is already stored is decided by insertAdapter;
                // this class only picks the adapter.
                searchHistoryDaoImpl.insertAdapter.insert(sQLiteConnection, searchHistoryResource);
                break;
        }
        return Unit.INSTANCE;
    }
}
