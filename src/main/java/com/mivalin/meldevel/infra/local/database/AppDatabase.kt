package com.mivalin.meldevel.infra.local.database

import androidx.room.RoomDatabase
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.local.database.dao.DaoHolder
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository

/**
 * The app's Room database (schema version 6). Room's builder loads the implementation,
 * AppDatabase_Impl, by name.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun circleDao(): BelroTraDao

    abstract fun searchHistoryDao(): SearchHistoryRepository

    abstract fun sponsoredVideoDao(): DaoHolder
}
