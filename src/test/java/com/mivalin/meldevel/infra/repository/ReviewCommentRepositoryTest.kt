/*
 * Runs ReviewCommentRepository over a ReviewApi on a MockWebServer and checks postReviewComment in
 * both directions. It checks the JSON body and path it sends, and the comment id and review id it
 * reads back from the answer.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.review.ReviewApi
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
class ReviewCommentRepositoryTest {
    private val server = MockWebServer().apply { start() }

    private val repository = ReviewCommentRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ReviewApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun commentIsPostedToItsReviewAndTheNewCommentIdRead() = runBlocking {
        // The new comment is nested under review_comment in the answer, with id 91 and review_id
        // 7.
        server.enqueue(MockResponse().setBody("{\"review_comment\":{\"id\":91,\"review_id\":7}}"))
        // The arguments 7, the text and 12 become review_id, body and target_user_id in the
        // request.
        val comment = repository.postReviewComment(7, "Thanks, this helped", 12)
        assertEquals(91, comment.id.value)
        assertEquals(7, comment.reviewId.value)
        val request = server.takeRequest()
        assertEquals("/review_comment/add.json", request.path)
        // The body is compared as a whole string, so its field order is part of what is checked.
        assertEquals("{\"review_id\":7,\"body\":\"Thanks, this helped\",\"target_user_id\":12}", request.body.readUtf8())
    }
}
