/*
 * Holds the database, a MultiEntityInsertAdapter built with this holder, and the shared
 * DateTimeConverters instance, which SponsoredWatchHistoryTask reads through converter.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import com.mivalin.meldevel.infra.local.database.AppDatabase_Impl;

import com.mivalin.meldevel.infra.local.database.DateTimeConverters;

public final class DaoHolder {
    public final MultiEntityInsertAdapter chatDao;
    public final AppDatabase_Impl database;
    public final DateTimeConverters converter = DateTimeConverters.INSTANCE;

    public DaoHolder(AppDatabase_Impl database) {
        this.database = database;
        this.chatDao = new MultiEntityInsertAdapter(this, 8);
    }
}
