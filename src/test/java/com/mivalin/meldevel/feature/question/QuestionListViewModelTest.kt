/*
 * Checks that the question list's view model, when its feed request fails with a server error,
 * stops loading, reports the error and keeps its contents empty. The view model sits on a real
 * repository: its Retrofit API points at a local MockWebServer, and its two DataStore-backed
 * stores live on the Robolectric application context. The test queues a 500 response and calls
 * loadQuestions. It then pumps the main looper until an error message appears or five seconds
 * pass. Finally it checks the resulting state and the path of the request the server received.
 */
package com.mivalin.meldevel.feature.question

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.resource.UserActionResource
import app.resource.UuidResource
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.SerializationFunction
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QuestionListViewModelTest {
    /**
     * The server is started as the instance is built, so its url exists when the Retrofit base url
     * is set below; JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * ignoreUnknownKeys lets decoding skip JSON fields that the target classes do not declare,
     * instead of failing on them.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val context: Context = ApplicationProvider.getApplicationContext()

    private val viewModel = QuestionListViewModel(
        QuestionRepositoryImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
                .build()
                .create(QuestionApi::class.java),
            UserDataStore(
                context, "user_question_list_test", UuidResource(),
                DataStoreCoreImpl(SerializationFunction(json, 24), SerializationFunction(json, 25), UuidResource()),
                { _: Context -> emptyList<androidx.datastore.core.DataMigration<Any>>() }, 0,
            ),
            UserActionResource().let { default ->
                ReplaceFileDataStore(
                    context, "user_action_question_list_test", default,
                    DataStoreCoreImpl(
                        { s: Any? -> json.decodeFromString(UserActionResource.serializer(), s as String) },
                        { r: Any? -> json.encodeToString(UserActionResource.serializer(), r as UserActionResource) },
                        default,
                    ),
                    null,
                    { _: Any? -> emptyList<Any>() },
                )
            },
        )
    )

    /**
     * Shuts the server down after each test, whether the test passed or failed.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun failedLoadStopsLoadingAndShowsTheError() {
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.loadQuestions()
        // The wait ends as soon as an error message is set, or after 5_000 ms; on a timeout the
        // assertions below fail instead of the test hanging.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.uiState.value.errorMessage.isEmpty() && System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the main looper, so work that the load posts there can
            // update uiState.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives time to work on other threads, such as the HTTP call to the
            // server, between polls.
            Thread.sleep(10)
        }

        val state = viewModel.uiState.value
        assertFalse(state.isLoading)
        assertTrue(state.errorMessage, state.errorMessage.contains("500"))
        assertTrue(state.contents.isEmpty())
        // takeRequest returns the first request the server received; the load is expected to ask
        // for 100 questions with is_first=1.
        assertEquals("/api/question/unanswered_feed.json?count=100&is_first=1", server.takeRequest().path)
    }
}
