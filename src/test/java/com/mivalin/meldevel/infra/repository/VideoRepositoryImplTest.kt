/*
 * Tests the video repository against a mock web server. One case checks the query built from a
 * child's birthday and how a returned video is mapped. The other checks that the article paging
 * source starts from videos fetched earlier and then asks for older ones below the lowest id among
 * them. Responses are queued in the order the repository makes its requests, and each takeRequest
 * call removes the oldest recorded request.
 */
package com.mivalin.meldevel.infra.repository

import androidx.paging.PagingSource
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.infra.network.api.video.VideoApi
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
import user.settings.ItemId
import user.settings.NormalVideo

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VideoRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    /**
     * ignoreUnknownKeys lets a response carry fields the response classes lack without failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val repository = VideoRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(VideoApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun dailyMessageVideosAreFetchedForTheChildsBirthdayAndMapped() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                "{\"videos\":[{\"id\":12,\"title\":\"First bath\",\"description\":null," +
                    "\"hls_url\":\"https://video.example/12.m3u8\",\"thumbnail_url\":\"https://video.example/12.jpg\"," +
                    "\"copyright\":\"(c) example\",\"external_link_url\":null}]}"
            )
        )
        // The test expects birthday 2024-01-05 to come back in the query as "2024-01-05", and this
        // child to be sent as is_born=1.
        val child = Child.defaultChild.copy(birthday = Child.Birthday(Date.of(2024, 1, 5), "2024/1/5", true))

        val videos = repository.getDailyMessages(child, 3)

        val url = server.takeRequest().requestUrl!!
        assertEquals("/video/daily_messages.json", url.encodedPath)
        assertEquals("2024-01-05", url.queryParameter("birthday"))
        assertEquals("1", url.queryParameter("is_born"))
        assertEquals("3", url.queryParameter("max"))
        // single() fails unless exactly one video came back, and the cast fails unless it was
        // mapped as a NormalVideo.
        val video = videos.single() as NormalVideo
        assertEquals(ItemId(12), video.id)
        assertEquals("First bath", video.title.value)
        // The response's null description is expected to arrive as an empty string.
        assertEquals("", video.description)
    }

    @Test
    fun theArticleVideosAfterThePreloadedOnesAreAskedForBelowTheOldestPreloadedOne() = runBlocking {
        val videos = listOf(30, 20, 10).joinToString(",") {
            "{\"id\":$it,\"title\":\"Video $it\",\"description\":null,\"hls_url\":\"https://video.example/$it.m3u8\"," +
                "\"thumbnail_url\":\"https://video.example/$it.jpg\",\"copyright\":\"(c) example\",\"external_link_url\":null}"
        }
        // min_id 10 is the lowest of the three ids 30, 20 and 10, and it is the key the next page
        // is expected to start below.
        server.enqueue(MockResponse().setBody("{\"videos\":[$videos],\"min_id\":10,\"max_id\":30}"))
        server.enqueue(MockResponse().setBody("{\"videos\":[],\"min_id\":null,\"max_id\":null}"))
        // Fills the repository from the first response. takeRequest then drops that request, so
        // the next one recorded belongs to the append.
        repository.getArticleVideos(useCache = true)
        server.takeRequest()

        val source = repository.articlePagingSource()
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        // Only this Append uses the empty response queued second.
        source.load(PagingSource.LoadParams.Append(first.nextKey!!, 10, false))

        assertEquals(listOf(ItemId(30), ItemId(20), ItemId(10)), first.data.map { it.id })
        // This passes only if the refresh made no request of its own: the next recorded request
        // must be the append's, and it must carry until_id=10.
        assertEquals("10", server.takeRequest().requestUrl!!.queryParameter("until_id"))
    }
}
