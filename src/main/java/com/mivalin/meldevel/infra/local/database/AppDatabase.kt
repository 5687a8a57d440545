/*
 * Declares a Room database at schema version 1 with SponsoredVideoWatchHistory as its only entity
 * and DateTimeConverters registered as type converters.
 */
package com.mivalin.meldevel.infra.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.local.database.dao.DaoHolder
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository
import com.mivalin.meldevel.entity.SponsoredVideoWatchHistory

@Database(entities = [SponsoredVideoWatchHistory::class], version = 1)
@TypeConverters(DateTimeConverters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Room generates each abstract accessor, and the DAO queries may address only tables listed in
     * entities.
     */
    abstract fun circleDao(): BelroTraDao

    abstract fun searchHistoryDao(): SearchHistoryRepository

    abstract fun sponsoredVideoDao(): DaoHolder
}
