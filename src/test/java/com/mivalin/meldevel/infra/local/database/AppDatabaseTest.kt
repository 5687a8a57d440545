/*
 * Checks AppDatabase's DAOs against a fresh in-memory Room database. It covers the circle DAO's
 * round trip of circles, additional info and thread infos, and the search history DAO's upsert and
 * newest-first listing. setUp builds a new database before every test and tearDown closes it, so
 * no rows carry over from one test to the next. allowMainThreadQueries lets the DAO calls run
 * directly on the test thread.
 */
package com.mivalin.meldevel.infra.local.database

import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.test.core.app.ApplicationProvider
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleAdditionalInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.local.resource.SearchHistoryResource
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryDaoImpl
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryListQuery
import datetime.millisToDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Derives the name and description from the id, so rows for different ids differ; for example,
     * circle(7) gives "circle 7" and "about 7".
     */
    private fun circle(id: Int) =
        CircleEntity(CircleId(id), "circle $id", "about $id", null, 3, true, null, millisToDateTime(1_000L))

    @Test
    fun circleInfoAndThreadInfosRoundTrip() = runBlocking {
        val dao = db.circleDao()
        dao.insertCircles(listOf(circle(7)))
        val info = CircleAdditionalInfo(millisToDateTime(5_000L), 2, 1, CircleId(7))
        // The additional info points at CircleId(7), which is why circle 7 is inserted first.
        dao.insertCircleAdditionalInfos(listOf(info))
        assertEquals(info, dao.loadCircleAdditionalInfo(7))
        // Asking for a circle id that has no additional info row gives null rather than an error.
        assertNull(dao.loadCircleAdditionalInfo(8))

        val thread = BelroTraThreadInfo("m1", CircleId(7), 4, true, 1, millisToDateTime(6_000L))
        dao.insertThreadInfos(listOf(thread))
        assertEquals(listOf(thread), dao.loadThreadInfos(7))
        // Deleting by the message id "m1" also removes that thread info, so the list for circle 7
        // becomes empty again.
        dao.deleteMessagesByIds(listOf("m1"))
        assertEquals(emptyList<BelroTraThreadInfo>(), dao.loadThreadInfos(7))
    }

    @Test
    fun searchWordIsStoredOnceAndListedNewestFirst() = runBlocking {
        // The cast is needed because SearchHistoryListQuery is built from the concrete DAO
        // implementation.
        val dao = db.searchHistoryDao() as SearchHistoryDaoImpl
        dao.upsertSearchWord("diapers")
        dao.upsertSearchWord("sleep")
        // Upserting "diapers" a second time makes it the newest entry without adding a duplicate.
        // The expected list is therefore ["diapers", "sleep"], not three words.
        dao.upsertSearchWord("diapers")
        // performSuspending runs the query object as the connection block: read-only, and outside
        // a transaction. The cast turns the query object into that block type.
        @Suppress("UNCHECKED_CAST")
        val words = performSuspending(db, true, false, SearchHistoryListQuery(dao, 0) as (SQLiteConnection) -> List<SearchHistoryResource>)
            .map { it.word }
        assertEquals(listOf("diapers", "sleep"), words)
    }
}
