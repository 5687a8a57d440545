package com.mivalin.meldevel.infra.repository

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
        val child = Child.defaultChild.copy(birthday = Child.Birthday(Date.of(2024, 1, 5), "2024/1/5", true))

        val videos = repository.getDailyMessages(child, 3)

        val url = server.takeRequest().requestUrl!!
        assertEquals("/video/daily_messages.json", url.encodedPath)
        assertEquals("2024-01-05", url.queryParameter("birthday"))
        assertEquals("1", url.queryParameter("is_born"))
        assertEquals("3", url.queryParameter("max"))
        val video = videos.single() as NormalVideo
        assertEquals(ItemId(12), video.id)
        assertEquals("First bath", video.title.value)
        assertEquals("", video.description)
    }
}
