/*
 * Builds a version 1 SQLite file by hand, holding one watch history row, and then opens the same
 * file through Room's builder so that Room's upgrade path runs on it. The test then checks two
 * things: the circle tables work after the upgrade, and the old row is still there with its
 * watch_ms of 300. Room is closed in the finally block, so the file handle is released even when
 * an assertion fails.
 */
package com.mivalin.meldevel.infra.local.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import datetime.millisToDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppDatabaseMigrationTest {
    @Test
    fun version1DatabaseIsMigratedToTheCurrentSchemaKeepingItsRows() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // getDatabasePath only builds the path under the app's databases directory, and that
        // directory may not exist yet. It is created here because openOrCreateDatabase cannot
        // create a file in a missing directory.
        val file = context.getDatabasePath("app_v1.db").apply { parentFile?.mkdirs() }
        // A version 1 database: the watch history table only, as createAllTables writes it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE IF NOT EXISTS `sponsored_video_watch_histories` (`video_id` INTEGER NOT NULL, `watch_datetime` INTEGER NOT NULL, `watch_ms` INTEGER NOT NULL, PRIMARY KEY(`video_id`, `watch_datetime`))")
            // The values are positional in the column order of the CREATE statement: video_id 5,
            // watch_datetime 1000, watch_ms 300.
            db.execSQL("INSERT INTO sponsored_video_watch_histories VALUES (5, 1000, 300)")
            // Room compares this stored user_version with the version AppDatabase declares, and
            // that comparison decides which upgrade steps it runs on open.
            db.version = 1
        }

        // Room opens the file lazily, so the upgrade actually runs on the first DAO call below,
        // not at build().
        val appDb = Room.databaseBuilder(context, AppDatabase::class.java, file.path).build()
        try {
            val dao = appDb.circleDao()
            // Inserting a circle only succeeds if the circle table exists in the upgraded schema.
            dao.insertCircles(listOf(CircleEntity(CircleId(1), "c", "d", null, 1, true, true, millisToDateTime(0L))))
            // A circle with no threads must give an empty list. This shows the thread info table
            // exists and can be queried.
            assertEquals(emptyList<Any>(), dao.loadThreadInfos(1))
            // The raw query goes through Room's open helper because no DAO call for this table is
            // used here.
            appDb.openHelper.readableDatabase.query("SELECT watch_ms FROM sponsored_video_watch_histories WHERE video_id = 5").use {
                // If the row had been lost, the cursor would have no first row, and reading column
                // 0 would not yield 300.
                it.moveToFirst()
                assertEquals(300, it.getInt(0))
            }
        } finally {
            appDb.close()
        }
    }
}
