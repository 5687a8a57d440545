/*
 * Builds ConciergeRepository over a MockWebServer-backed ConciergeApi and two file-backed stores.
 * It tests the sync path: the fetched list is returned, stored, and read back as tabs. It also
 * checks that a failed sync returns an empty list while the stored list stays intact, and that the
 * user action flag survives a save and load. Each test passes its own name, so the store files of
 * different tests do not mix.
 */
package com.mivalin.meldevel.infra.repository

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.test.core.app.ApplicationProvider
import app.concierge.state.ConciergeTab
import app.concierge.state.TabName
import app.resource.ActiveConciergeListResource
import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.infra.local.datastore.ActiveConciergeListDataStore
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SerializationFunction
import com.mivalin.meldevel.infra.network.api.concierge.ConciergeApi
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConciergeRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The server is started at construction, so server.url can be read when a repository is built.
     */
    private val server = MockWebServer().apply { start() }

    // The stores as the DI graph builds them: codec pairs 0/1 (concierge list) and 20/21 (user actions).
    private fun repository(name: String) = ConciergeRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ConciergeApi::class.java),
        ActiveConciergeListDataStore(
            context, "${name}_concierge", ActiveConciergeListResource(),
            DataStoreCoreImpl(SerializationFunction(json, 0), SerializationFunction(json, 1), ActiveConciergeListResource()),
            { _: Context -> emptyList<DataMigration<ActiveConciergeListResource>>() }, 0,
        ),
        ReplaceFileDataStore(
            context, "${name}_actions", UserActionResource(),
            DataStoreCoreImpl(SerializationFunction(json, 20), SerializationFunction(json, 21), UserActionResource()),
            null, { _: Context -> emptyList<DataMigration<UserActionResource>>() },
        ),
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one full concierge JSON object. Only the id and tab_name vary; the id also fills the
     * name and tab_position, so concierge(5, "Sleep") gives name "C5" and tab_position 5.
     */
    private fun concierge(id: Int, tabName: String) =
        """{"id":$id,"name":"C$id","tab_position":$id,"tab_color":"#ffffff","tab_name":"$tabName","sponsor_name":"S",""" +
            """"logo_image_url":"https://img.example/l.png","description":"d","description_image_url":null,""" +
            """"detail_link_url":"https://lp.example/d","detail_link_label":"more","conversion_link_url":"https://lp.example/c",""" +
            """"conversion_link_label":"go","conversion_link_title":"t","conversion_link_description":"cd",""" +
            """"start_datetime":"2025-01-01T10:00:00+0900","end_datetime":"2025-12-31T10:00:00+0900",""" +
            """"question_close_datetime":"2025-12-30T10:00:00+0900","question_button_color":"#000000",""" +
            """"question_button_label":"ask","question_post_description":"pd","question_post_placeholder":"ph"}"""

    @Test
    fun syncedListIsStoredAndReadBackAsTabs() = runBlocking {
        // Two concierges: 5 with tab name "Sleep" and 6 with an empty tab name.
        server.enqueue(MockResponse().setBody("""{"concierges":[${concierge(5, "Sleep")},${concierge(6, "")}]}"""))
        val repository = repository("sync")

        // The sync returns the fetched concierges in the server's order, ids 5 then 6.
        assertEquals(listOf(5, 6), repository.syncConciergeList().map { it.id })
        assertEquals("/api/concierge/list.json", server.takeRequest().path)
        // An empty tab name falls back to the default tab.
        assertEquals(listOf(ConciergeTab(Concierge.Id(5), TabName("Sleep")), ConciergeTab.DEFAULT), repository.loadConciergeTabs())

        // The flag goes through the "_actions" store, separate from the concierge list store.
        repository.saveFlag(true)
        assertTrue(repository.loadUserActions())
    }

    @Test
    fun failedSyncKeepsTheStoredList() = runBlocking {
        // The responses are served in queue order: the first sync gets concierge 7, and the second
        // gets a 500.
        server.enqueue(MockResponse().setBody("""{"concierges":[${concierge(7, "Food")}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository("keep")
        // The first sync fills the list store with concierge 7.
        repository.syncConciergeList()

        // The failing sync returns an empty list instead of throwing.
        assertEquals(emptyList<Any>(), repository.syncConciergeList())
        // The tabs still come from the list stored by the first sync, so the failure did not clear
        // it.
        assertEquals(listOf(ConciergeTab(Concierge.Id(7), TabName("Food"))), repository.loadConciergeTabs())
    }
}
