/*
 * Builds QuestionRepositoryImpl with a MockWebServer-backed QuestionApi, a Unit UserDataStore and
 * a UserActionResource store. It checks that getRelatedQuestions sends the question id and count
 * as query parameters, and it checks how the returned question is mapped: its id, its body text
 * and its status.
 */
package com.mivalin.meldevel.infra.repository

import androidx.test.core.app.ApplicationProvider
import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.infra.network.api.question.QuestionApi
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class QuestionRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    /**
     * ignoreUnknownKeys lets the response carry fields that the resource types do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    // Neither store is read on the path under test.
    private val settingsStore = UserDataStore(
        context, "question_settings_test", Unit,
        DataStoreCoreImpl({ _: Any? -> Unit }, { _: Any? -> "" }, Unit),
        { _: Any? -> emptyList<Any>() }, 0,
    )
    /**
     * Codes UserActionResource as JSON through its generated serializer, starting from the default
     * resource.
     */
    private val actionStore = UserActionResource().let { default ->
        ReplaceFileDataStore(
            context, "question_action_test", default,
            DataStoreCoreImpl(
                { s: Any? -> json.decodeFromString(UserActionResource.serializer(), s as String) },
                { r: Any? -> json.encodeToString(UserActionResource.serializer(), r as UserActionResource) },
                default,
            ),
            null,
            { _: Any? -> emptyList<Any>() },
        )
    }

    /**
     * With a base of "/", the request path starts at /question.
     */
    private val repository = QuestionRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(QuestionApi::class.java),
        settingsStore,
        actionStore,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun relatedQuestionsAreFetchedForTheQuestionAndMapped() = runBlocking {
        // One question with id 41, is_closed true and answered_status 1.
        server.enqueue(
            MockResponse().setBody(
                "{\"questions\":[{\"id\":41,\"category_id\":1,\"content\":\"When does teething start?\",\"image\":\"\"," +
                    "\"image_url\":\"\",\"is_sensitive_image\":false,\"is_closed\":true,\"answered_status\":1," +
                    "\"created\":\"2024-01-05T09:30:00+0900\"}]}"
            )
        )

        // The first argument becomes question_id and the second becomes count, as the path below
        // shows.
        val questions = repository.getRelatedQuestions(7, 3)

        // The query string keeps question_id before count.
        assertEquals("/question/related.json?question_id=7&count=3", server.takeRequest().path)
        assertEquals(listOf(Question.Id(41)), questions.map { it.id })
        // The JSON content field becomes the question body's value.
        assertEquals("When does teething start?", questions.single().body.value)
        // A question with is_closed true and answered_status 1 is expected to map to
        // Status.Closed.
        assertEquals(Question.Status.Closed, questions.single().status)
    }
}
