/*
 * Checks that a Retrofit service built with ThrowableRxCallAdapterFactory turns an HTTP error
 * whose body is an error list into an ApiErrorException.
 */
package network.api

import api.error.ApiErrorException
import io.reactivex.Completable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.http.POST

class ThrowableRxCallAdapterFactoryTest {

    /**
     * A minimal service whose one call returns a Completable, the type whose error is checked.
     */
    interface Api {
        @POST("block")
        fun block(): Completable
    }

    private val server = MockWebServer()

    private fun api(): Api = Retrofit.Builder()
        .baseUrl(server.url("/api/"))
        .addCallAdapterFactory(ThrowableRxCallAdapterFactory())
        .build()
        .create(Api::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun httpErrorBodyBecomesApiErrorException() {
        // A 422 response carrying one error entry, which also includes an extra key.
        server.enqueue(
            MockResponse().setResponseCode(422)
                .setBody("""[{"resource":"user","field":"name","code":1001,"message":"taken","extra":1}]""")
        )

        // On a Completable, blockingGet returns the error instead of throwing it.
        val error = api().block().blockingGet()

        assertTrue(error is ApiErrorException)
        error as ApiErrorException
        assertEquals(1001, error.errorCode)
        // The entry's message comes back prefixed with ・.
        assertEquals("・taken", error.joinedMessage)
        // The exception message is "url:" followed by the requested URL.
        assertEquals("url:" + server.url("/api/block"), error.message)
    }
}
