package com.mivalin.meldevel.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivalin.meldevel.db.WatchHistoryConverters
import com.mivalin.meldevel.db.dao.WatchHistoryDao
import com.mivalin.meldevel.entity.SponsoredVideoWatchHistory

/**
 * Room fails to open if the entity schema changes without a version bump and a migration.
 */
@Database(entities = [SponsoredVideoWatchHistory::class], version = 1)
@TypeConverters(WatchHistoryConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun watchHistoryDao(): WatchHistoryDao
}
