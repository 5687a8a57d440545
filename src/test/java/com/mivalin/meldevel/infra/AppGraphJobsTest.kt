/*
 * Robolectric tests that take stores, DAOs, repositories and view models straight from
 * `MainApplication`'s component and `VideoViewModelFactory`. Each test triggers a job and checks
 * the stored state or the API request the job produced. A `MockWebServer` answers from the
 * `responses` map by encoded path, and its address is published in the `api_base_url` system
 * property. Each test fills `responses`, triggers the work (a tap, a submitted query, a built view
 * model), polls with `waitFor` while pumping the main looper, and finally reads
 * `server.takeRequest()` to check the request path or body.
 */
package com.mivalin.meldevel.infra

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.circle.model.CircleId
import app.model3.QuestionSearchQuery
import app.network.resource.UserFullResource
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.ServiceComponent
import com.mivalin.meldevel.VideoViewModelFactory
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.feature.article.FavoriteArticlesViewModel
import com.mivalin.meldevel.feature.circle.show.CircleShowViewModel
import com.mivalin.meldevel.feature.question.SearchHistoryViewModel
import com.mivalin.meldevel.feature.search.SearchResultViewModel
import com.mivalin.meldevel.feature.search.SearchViewModel
import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/**
 * The local stores and repositories as the running app hands them out: MainApplication's singleton graph, and the
 * view models its Hilt factory builds. The stand-in API server listens where the app's api_base_url points.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphJobsTest {
    /**
     * JUnit builds a new instance for each test, so the server, the `responses` map and the
     * factory are fresh for every test.
     */
    private val app = MainApplication.getInstance()
    private val graph = app.appComponent
    /**
     * The empty `SavedStateHandle` suits view models that need no arguments. The circle test
     * builds its own factory with `circleId`.
     */
    private val viewModels = VideoViewModelFactory(graph, ServiceComponent(graph), SavedStateHandle())
    /**
     * The keys are paths without the query, so a request for `/api/circle/show.json?circle_id=3`
     * is answered by the `/api/circle/show.json` entry.
     */
    private val responses = mutableMapOf<String, String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // A path with no entry gets a 404 with a `[]` body, so an unexpected call fails
            // instead of hanging.
            override fun dispatch(request: RecordedRequest) =
                responses[request.requestUrl!!.encodedPath]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404).setBody("[]")
        }
        // a free port, which the app's api_base_url setting then names (as ApiServer.start() points it)
        start(InetAddress.getByName("localhost"), 0)
        // Inside `apply`, `url` is the server's own, giving its bound host and port followed by
        // `/api/`.
        System.setProperty("api_base_url", url("/api/").toString())
    }

    @After
    fun tearDown() {
        // Clearing the property keeps later tests from pointing at a port that is shut down.
        System.clearProperty("api_base_url")
        server.shutdown()
    }

    /**
     * Polls for up to 10,000 ms. Each round idles the main looper so posted main-thread work runs,
     * then sleeps 10 ms for background threads. The final `assertTrue` fails the test if the
     * condition is still false at the deadline.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun theTutorialsNextButtonRegistersTheUserIntoTheSettingsStore() {
        // Copies the default user with a known id and uuid so the stored values can be checked.
        val user = UserDefaults.defaultUser.copy(id = 42, uuid = "uuid-42", name = "Hanako")
        // Encodes with the app's own `Json` instance, so the field names are the ones the app
        // decodes, wrapped under `user`.
        responses["/api/user/register.json"] = """{"user":${graph.jsonProvider.get().encodeToString(UserFullResource.serializer(), user)}}"""
        val screen = RunApp.launch() as FragmentActivity
        // The fragment added last is taken to be the tutorial page that holds `next_button`.
        val tutorial = screen.supportFragmentManager.fragments.last()

        tutorial.requireView().findViewById<View>(R.id.next_button).performClick()

        val users = graph.userRepositoryProvider.get()
        // The user goes to the settings store first, then its uuid to the uuid store.
        waitFor { runBlocking { users.getUuid() }.value == "uuid-42" }
        // Read only after the uuid has arrived, since the user reaches the settings store first.
        assertEquals(42, runBlocking { users.getCurrentUser() }.id.value)
        assertEquals("Hanako", runBlocking { users.getCurrentUser() }.name.value)
        // The first recorded request is the registration, and its form body must carry a
        // `market_id` field.
        assertTrue(server.takeRequest().body.readUtf8().contains("market_id="))
    }

    @Test
    fun aSubmittedSearchWordIsStoredInTheDatabaseAndReadBackAsTheLatest() {
        // The numbered providers are cast, so a provider that returns another type fails with
        // `ClassCastException`.
        val results = viewModels.viewModelProvider73.get() as SearchResultViewModel
        val history = viewModels.viewModelProvider59.get() as SearchHistoryViewModel

        results.submitQuery(QuestionSearchQuery("milk"))

        // Polled because the submit saves the word asynchronously. The value is read back from the
        // database, not from the view model's memory.
        waitFor { runBlocking { history.loadLatestSearchWord() } == "milk" }
    }

    @Test
    fun recommendedQueriesAreAskedWithTheStoredSearchWords() {
        // Seeds the DAO before the view model exists, so the recommended query is built from the
        // stored word.
        runBlocking { graph.searchQueryDaoProvider.get().upsertSearchWord("night feeding") }
        responses["/api/search_query/recommended.json"] = """{"data":[{"query":"sleep"},{"query":"weaning"}]}"""
        val search = viewModels.viewModelProvider72.get() as SearchViewModel

        // Only the first emission of `filteredHistory` is taken.
        val recommended = runBlocking { search.filteredHistory.first() }

        assertEquals(listOf(SearchQuery("sleep"), SearchQuery("weaning")), recommended)
        // The stored word is sent as an array parameter: `[]` is encoded as `%5B%5D` and the space
        // as `%20`.
        assertEquals("/api/search_query/recommended.json?searched_queries%5B%5D=night%20feeding", server.takeRequest().path)
    }

    @Test
    fun anOpenedCircleIsFetchedIntoTheDatabaseThatTheScreenObserves() {
        responses["/api/circle/show.json"] = """{"circle":{"id":3,"name":"Twins","description":"About","image_url":null,""" +
            """"member_count":12,"is_joined":true,"notification_enabled":null,"created":"2024-05-01T10:00:00+09:00"}}"""
        val circles = graph.circleRepository2Provider.get()

        // The view model is built and discarded; building it with `circleId` 3 starts the fetch
        // that the repository then stores.
        VideoViewModelFactory(graph, ServiceComponent(graph), SavedStateHandle(mapOf("circleId" to 3))).viewModelProvider17.get() as CircleShowViewModel

        // `observeCircle` emits null until the fetched circle is in the database.
        waitFor { runBlocking { circles.observeCircle(CircleId(3)).first() } != null }
        assertEquals("Twins", runBlocking { circles.observeCircle(CircleId(3)).first() }!!.name)
        // The id from the saved state reaches the request as `circle_id=3`.
        assertEquals("/api/circle/show.json?circle_id=3", server.takeRequest().path)
    }

    @Test
    fun favoriteArticlesPageThroughTheViewModelsPager() {
        responses["/api/favorite_article/list.json"] =
            """{"contents":[{"id":30,"title":"Title","image_url":"https://img.example/30.png","cover_image_url":"https://img.example/c30.png",""" +
                """"is_sponsored":false,"sponsor":"","is_premium":false,"mamari_user":{"id":7,"name":"Writer"}}],"min_id":30,"max_id":30}"""
        val favorites = viewModels.viewModelProvider31.get() as FavoriteArticlesViewModel
        // A presenter that ignores events, used only for its `snapshot()` of the loaded items.
        val presenter = object : PagingDataPresenter<Article>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<Article>) = Unit
        }
        // Collects on Main, which runs only when `waitFor` idles the main looper. `first()` takes
        // the first `PagingData` the pager emits.
        val collecting = CoroutineScope(Dispatchers.Main).launch { presenter.collectFrom(favorites.favoriteArticles.first()) }

        waitFor { presenter.snapshot().items.isNotEmpty() }
        // Cancelling stops collection before the checks, so no further page load runs.
        collecting.cancel()
        assertEquals(listOf(Article.Id(30L)), presenter.snapshot().items.map { it.id })
        // The first page is requested with `count=150` and no cursor parameter.
        assertEquals("/api/favorite_article/list.json?count=150", server.takeRequest().path)
    }
}
