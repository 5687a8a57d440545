package app.user.api

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class UserTransferVerifyApiRequestTest {

    @Test
    fun transferVerifyBodyCarriesTokenMarketAndOs() {
        val body = Json.encodeToString(UserTransferVerifyApiRequest.serializer(), UserTransferVerifyApiRequest("tok-1", osType = 2))
        assertEquals("""{"transfer_token":"tok-1","market_id":1,"os_type":2}""", body)
        assertEquals(UserTransferVerifyApiRequest("tok-1", 1, 2), Json.decodeFromString(UserTransferVerifyApiRequest.serializer(), body))
    }

    @Test
    fun bodyWithoutTokenIsRejectedNamingTheToken() {
        try {
            Json.decodeFromString(UserTransferVerifyApiRequest.serializer(), """{"market_id":1,"os_type":2}""")
            fail("decoded without transfer_token")
        } catch (e: MissingFieldException) {
            assertEquals(listOf("transfer_token"), e.missingFields)
        }
    }
}
