/*
 * Sends one request through an OkHttp client carrying HeaderInterceptor to a MockWebServer and
 * checks the headers it received: log tag, app and API versions, basic credentials, the stored
 * device UUID and the mobile country and network codes from the SIM operator. The stores and
 * header creator are built by hand with test-only file names, so the request sees only what this
 * test writes.
 */
package app.network

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.resource.UuidResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.local.datastore.DataStoreCoreImpl
import com.mivalin.meldevel.infra.local.datastore.UuidDataStore
import com.mivalin.meldevel.infra.local.datastore.SerializationFunction
import com.mivalin.meldevel.infra.local.datastore.UserDataStore
import com.mivalin.meldevel.util.RequestHeaderCreator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HeaderInterceptorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val json = Json { ignoreUnknownKeys = true }

    // As the DI graph builds them: the "uuid" store (codec 26/27) and the "user" store (24/25).
    private fun uuidStore() = UuidDataStore(
        context, "uuid_header_test", UuidResource(),
        DataStoreCoreImpl(SerializationFunction(json, 26), SerializationFunction(json, 27), UuidResource()),
        { _: Context -> emptyList<androidx.datastore.core.DataMigration<Any>>() }, 0,
    )

    /**
     * The user store is built but left empty; none of the asserted headers comes from it.
     */
    private fun userStore() = UserDataStore(
        context, "user_header_test", UuidResource(),
        DataStoreCoreImpl(SerializationFunction(json, 24), SerializationFunction(json, 25), UuidResource()),
        { _: Context -> emptyList<androidx.datastore.core.DataMigration<Any>>() }, 0,
    )

    @Test
    fun apiRequestCarriesTheAppHeaders() {
        val telephonyManager = context.getSystemService(TelephonyManager::class.java)
        // The header creator splits the operator "44010" into its first three digits, "440", as
        // the country code and the rest, "10", as the network code.
        shadowOf(telephonyManager).setSimOperator("44010")
        val uuidStore = uuidStore()
        // The UUID is written before the creator is built and the call is made, so the header
        // reads "device-uuid-1".
        runBlocking { uuidStore.updateDataSafely { UuidResource(uuid = "device-uuid-1") } }
        val creator = RequestHeaderCreator(context.resources, userStore(), uuidStore, telephonyManager)

        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{}"))
            val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor(creator)).build()
            client.newCall(Request.Builder().url(server.url("/users/me.json")).build()).execute().close()

            // takeRequest returns the request as the server received it, after all interceptors
            // ran.
            val request = server.takeRequest()
            assertEquals("android", request.getHeader("X-Meldevel-Log-Tag"))
            assertEquals("11.9.0", request.getHeader("X-Meldevel-App-Version"))
            assertEquals("2.0.0", request.getHeader("X-Meldevel-Api-Version"))
            // Built from the same string resources, so the check does not depend on their values.
            val credential = Credentials.basic(
                context.getString(R.string.api_basic_auth_user), context.getString(R.string.api_basic_auth_pass),
            )
            assertEquals(credential, request.getHeader("Authorization"))
            assertEquals("device-uuid-1", request.getHeader("X-Meldevel-Uuid"))
            assertEquals("440", request.getHeader("Meldevel-Mobile-Country-Code"))
            assertEquals("10", request.getHeader("Meldevel-Mobile-Network-Code"))
        }
    }
}
