/*
 * Wires CityRepository with a CityApi and a MaternitySupportPortalApi built from one Retrofit over
 * a MockWebServer, plus a RemoteConfigRepository whose reader is left as constructed. The test
 * queues one response for the zip code search. It checks that the zip code is sent as a query
 * parameter and that each returned entry maps to a City.
 */
package com.mivalin.meldevel.infra.repository

import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.infra.network.api.city.CityApi
import com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigStringReader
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
class CityRepositoryTest {
    private val server = MockWebServer().apply { start() }
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * With a base of "/", the API paths resolve at the server root.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()

    private val repository = CityRepository(
        retrofit.create(CityApi::class.java),
        retrofit.create(MaternitySupportPortalApi::class.java),
        RemoteConfigRepository(RemoteConfigStringReader(), json)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun citiesOfAZipCodeAreMappedToTheirPrefectureAndAnEmptyCodeGivesTheEmptyCity() = runBlocking {
        // Two entries: the first has every field filled in, and the second has an empty city_code
        // but does have names.
        server.enqueue(
            MockResponse().setBody(
                "{\"cities\":[" +
                    "{\"prefecture_id\":13,\"prefecture_name\":\"Tokyo\",\"city_code\":\"13101\",\"city_name1\":\"Chiyoda\",\"city_name2\":\"\"}," +
                    "{\"prefecture_id\":14,\"prefecture_name\":\"Kanagawa\",\"city_code\":\"\",\"city_name1\":\"Yokohama\",\"city_name2\":\"Naka\"}]}"
            )
        )

        val cities = repository.searchCitiesByZipCode(ZipCode("1000001")).cities

        // The zip code reaches the server unchanged, as the zip_code query parameter.
        assertEquals("1000001", server.takeRequest().requestUrl!!.queryParameter("zip_code"))
        // The first entry's prefecture fields give Prefecture.Tokyo. Both name fields are carried
        // into City.Name, including the empty second one.
        assertEquals(City(Prefecture.Tokyo, City.Code("13101"), City.Name("Chiyoda", "")), cities[0])
        // An empty city_code turns the whole entry into City.EMPTY, even though the Yokohama names
        // are present.
        assertEquals(City.EMPTY, cities[1])
    }
}
