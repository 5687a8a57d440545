/*
 * Runs a refresh of the thread remote mediator against a mock web server and an in-memory Room
 * database. The test stores the circle row first. It then builds a circle repository over the same
 * API and DAO and passes it to the mediator through UpdateCircleLastReadFunctionRef. Finally it
 * loads with an empty paging state and checks both the result and the single request sent.
 */
package com.mivalin.meldevel.infra.repository.paging.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.circle.model.BelroTra
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import com.mivalin.meldevel.infra.local.database.AppDatabase
import com.mivalin.meldevel.infra.network.api.circle.CircleApi
import com.mivalin.meldevel.infra.network.api.circle.CircleThreadApi
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.infra.repository.UpdateCircleLastReadFunctionRef
import datetime.millisToDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BelroTraThreadRemoteMediatorTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The database lives in memory, so each test instance starts empty. Main-thread queries are
     * allowed because the test calls the DAO directly from its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() {
        // Both the database and the server belong to one test instance and are released after each
        // test.
        db.close()
        server.shutdown()
    }

    /**
     * Builds one chat message of circle 7 in thread t1 with the given message_id; trimIndent only
     * strips the layout whitespace.
     */
    private fun message(id: String) = """
        {"message_id":"$id","circle_id":7,"thread_id":"t1","content":"hello","content_type":1,
         "created":"2024-05-01T10:00:00+09:00","modified":"2024-05-01T10:00:00+09:00",
         "user":{"id":3,"name":"mika","occupation":"","image_url":"","prefectures":[],"external_identifier":"x"},
         "reactions":[]}
    """.trimIndent()

    @Test
    fun refreshLoadsTheWholeThreadInOneRequest() = runBlocking {
        // The response holds one reply message, m2, plus the thread's root message, t1.
        server.enqueue(MockResponse().setBody("""{"messages":[{"chat":${message("m2")}}],"thread_root_message":${message("t1")}}"""))
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val api = retrofit.create(CircleApi::class.java)
        val dao = db.circleDao()
        // The messages' rows point at their circle, which the circle screens store before the chat opens.
        dao.insertCircles(listOf(CircleEntity(CircleId(7), "circle", "about", null, 3, true, null, millisToDateTime(1_000L))))
        val repository = CircleRepository(api, retrofit.create(CircleThreadApi::class.java), dao)
        val mediator = BelroTraThreadRemoteMediator(CircleId(7), "t1", dao, api, UpdateCircleLastReadFunctionRef(repository))
        // An empty state: no pages loaded yet, no anchor position, the mediator's own paging
        // config and no leading placeholders.
        val state = PagingState<Int, BelroTra>(emptyList(), null, BelroTraThreadRemoteMediator.pagingConfig, 0)

        val result = mediator.load(LoadType.REFRESH, state)

        // No min_timestamp in the response: nothing older is left to load.
        assertTrue((result as MediatorResult.Success).endOfPaginationReached)
        // The refresh asks for circle 7 and thread t1 with limit 100, and sends no other
        // parameter.
        assertEquals("/api/circle/chat/list.json?circle_id=7&thread_id=t1&limit=100", server.takeRequest().path)
    }
}
