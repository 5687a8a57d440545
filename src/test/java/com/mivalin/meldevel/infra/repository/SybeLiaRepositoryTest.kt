package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.infra.network.api.sybelia.SybeLiaApi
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
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sybelia.SybeLiaApiRequestBody

// Under Robolectric like the other tests, so OkHttp sees one Android platform in every test of the run.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SybeLiaRepositoryTest {
    private val server = MockWebServer().apply { start() }

    private val repository = SybeLiaRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/lily/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(SybeLiaApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun questionTextIsSentAndSuggestedCategoryRead() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"category_id\":12}"))
        val response = repository.sybeLiaApi.analogy(SybeLiaApiRequestBody("My baby will not sleep at night"))
        assertEquals(12, response.categoryId)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/lily/category_analogy", request.path)
        assertEquals("{\"content\":\"My baby will not sleep at night\"}", request.body.readUtf8())
    }

    @Test(expected = HttpException::class)
    fun serverErrorIsThrown() = runBlocking<Unit> {
        server.enqueue(MockResponse().setResponseCode(500))
        repository.sybeLiaApi.analogy(SybeLiaApiRequestBody("x"))
    }
}
