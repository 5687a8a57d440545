/*
 * Points a Retrofit UserApi at a MockWebServer and checks the request that edit sends: its path
 * under the /api/ base, and a JSON body with snake_case names. The server answers 500, so the call
 * throws HttpException, which is caught. Only the recorded request is inspected.
 */
package com.mivalin.meldevel.infra.network.api.user

import app.user.api.RemoveChild
import app.user.api.UserEditApiRequestBody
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

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UserApiEditTest {
    /**
     * The server is started while the field is initialised, because the api field below needs
     * server.url when it is built.
     */
    private val server = MockWebServer().apply { start() }

    private val api = Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(UserApi::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun editSendsOnlyTheElementsItNames() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        try {
            api.edit(UserEditApiRequestBody(name = "Mika", isMother = true, removeChildren = listOf(RemoveChild(4))))
        } catch (expected: HttpException) {
        }

        // takeRequest waits until the request is recorded. It works the same whether the call
        // succeeded or threw.
        val request = server.takeRequest()
        assertEquals("/api/user/edit.json", request.path)
        // Fields not passed to UserEditApiRequestBody are absent, because Json leaves out default
        // values. RemoveChild(4) is written as {"id":4}.
        assertEquals("""{"name":"Mika","is_mother":true,"remove_children":[{"id":4}]}""", request.body.readUtf8())
    }
}
