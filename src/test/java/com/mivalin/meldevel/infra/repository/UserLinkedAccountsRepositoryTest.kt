/*
 * Builds UserLinkedAccountsRepository over a MockWebServer-backed API, a file-backed linked
 * accounts store and a user action store. It checks four things: fetchStatus, getStatus answering
 * from the stored status, attachAu, and the failure case on a 500. Results are Kotlin Result
 * values. getOrThrow unwraps them, so an unexpected failure becomes the test's error.
 */
package com.mivalin.meldevel.infra.repository

import androidx.test.core.app.ApplicationProvider
import app.network.resource.UserLinkedAccountsResource
import app.network.resource.UserLinkedAccountsResourceSerializer
import app.resource.UserActionResource
import com.mivalin.meldevel.domain.model.user.UserLinkedAccountsStatus
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.UserLinkedAccountsDataStore
import com.mivalin.meldevel.infra.local.datastore.ReplaceFileDataStore
import com.mivalin.meldevel.infra.network.api.user.UserLinkedAccountsApi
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
class UserLinkedAccountsRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val json = Json { ignoreUnknownKeys = true }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * The store starts from a resource with both flags false, and is coded through
     * UserLinkedAccountsResourceSerializer.
     */
    private val linkedStore = UserLinkedAccountsResource(false, false).let { default ->
        UserLinkedAccountsDataStore(
            context, "user_linked_accounts_test", default,
            DataStoreCoreImpl(
                { s: Any? -> json.decodeFromString(UserLinkedAccountsResourceSerializer, s as String) },
                { r: Any? -> json.encodeToString(UserLinkedAccountsResourceSerializer, r as UserLinkedAccountsResource) },
                default,
            ),
            { _: Any? -> emptyList<Any>() }, 0,
        )
    }
    /**
     * Codes UserActionResource as JSON through its generated serializer, starting from the default
     * resource.
     */
    private val actionStore = UserActionResource().let { default ->
        ReplaceFileDataStore(
            context, "user_action_test", default,
            DataStoreCoreImpl(
                { s: Any? -> json.decodeFromString(UserActionResource.serializer(), s as String) },
                { r: Any? -> json.encodeToString(UserActionResource.serializer(), r as UserActionResource) },
                default,
            ),
            null,
            { _: Any? -> emptyList<Any>() },
        )
    }

    private val repository = UserLinkedAccountsRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(UserLinkedAccountsApi::class.java),
        linkedStore,
        actionStore,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun fetchedStatusIsStoredAndReadBackFromTheCache() = runBlocking {
        // The answer says au is linked and google is not, so a swapped mapping would show.
        server.enqueue(MockResponse().setBody("{\"user_linked_accounts\":{\"au\":true,\"google\":false}}"))

        val fetched = repository.fetchStatus().getOrThrow()

        // au maps to isLinkedAuAccount true, and google maps to isLinkedGoogleAccount false.
        assertEquals(UserLinkedAccountsStatus(isLinkedGoogleAccount = false, isLinkedAuAccount = true), fetched)
        assertEquals("/api/user_linked_accounts/me.json", server.takeRequest().path)
        // The cache now answers without another request.
        assertEquals(fetched, repository.getStatus().getOrThrow())
        // One request in total proves that getStatus took the stored status and did not call the
        // server again.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun auAttachReadsTheLinkedAccountsOfTheAnswer() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"user_linked_accounts\":{\"au\":true,\"google\":false}}"))

        // The token goes to au_attach.json, and the status comes from the user_linked_accounts
        // object in that answer.
        val attached = repository.attachAu("token").getOrThrow()

        assertEquals(UserLinkedAccountsStatus(isLinkedGoogleAccount = false, isLinkedAuAccount = true), attached)
        assertEquals("/api/user_linked_accounts/au_attach.json", server.takeRequest().path)
    }

    @Test
    fun serverErrorFailsTheResult() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        // A 500 answer gives a failed Result instead of throwing out of fetchStatus.
        assertTrue(repository.fetchStatus().isFailure)
    }
}
