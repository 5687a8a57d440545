/*
 * Builds TagRepository with a TagApi and a MuteTagApi from one Retrofit over a MockWebServer. It
 * checks that editMuteTags(false, tags) posts to mute_tag/edit.json with a JSON body holding the
 * mute flag and the tag ids only.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.infra.network.api.mutetag.MuteTagApi
import com.mivalin.meldevel.infra.network.api.tag.TagApi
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
class TagRepositoryMuteTest {
    private val server = MockWebServer().apply { start() }

    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()

    private val repository = TagRepository(retrofit.create(TagApi::class.java), retrofit.create(MuteTagApi::class.java))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun unmutingSendsTheTagIds() = runBlocking {
        // An empty JSON object is enough of an answer for editMuteTags to complete without error.
        server.enqueue(MockResponse().setBody("{}"))
        // Two tags, ids 3 and 5. Their names are not expected in the request.
        val tags = Question.Tags(
            listOf(
                Question.Tag(Question.Tag.Id(3), Question.Tag.Name("sleep")),
                Question.Tag(Question.Tag.Id(5), Question.Tag.Name("food")),
            )
        )
        repository.editMuteTags(false, tags)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/mute_tag/edit.json", request.path)
        // The tag ids are sent in list order, [3,5], next to is_muted false; the tag names are
        // dropped.
        assertEquals("{\"is_muted\":false,\"tag_ids\":[3,5]}", request.body.readUtf8())
    }
}
