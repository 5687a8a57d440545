/*
 * Runs BlockRepositoryImpl over a Retrofit BlockApi backed by a MockWebServer. Each test queues
 * one canned response and calls one repository method. It then checks both the mapped result and
 * the request that reached the server.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.block.BlockApi
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BlockRepositoryImplTest {
    private val server = MockWebServer().apply { start() }

    private val repository = BlockRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/api/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(BlockApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun blockStateIsReadInBothDirections() = runBlocking {
        // The response carries both directions of blocking, with different values, so a mix-up
        // between them would show.
        server.enqueue(MockResponse().setBody("{\"is_blocked\":false,\"is_blocked_from_target_user\":true}"))
        val status = repository.getBlockedUserInfo(User.Id(42))
        // The target user id is not in the response body, so it must come from the argument, 42.
        assertEquals(User.Id(42), status.targetUserId)
        assertFalse(status.isBlocked)
        assertTrue(status.isBlockedFromTargetUser)
        // The status lookup sends the user id as a query parameter on block/show.json under the
        // /api/ base.
        assertEquals("/api/block/show.json?user_id=42", server.takeRequest().path)
    }

    @Test
    fun addBlockAnswersTheServersBlockState() = runBlocking {
        // The body holds only is_blocked, and addBlock returns that value as its Boolean.
        server.enqueue(MockResponse().setBody("{\"is_blocked\":true}"))
        assertTrue(repository.addBlock(User.Id(7)))
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The user id is sent form-encoded as "user_id=7", not as JSON.
        assertEquals("user_id=7", request.body.readUtf8())
    }
}
