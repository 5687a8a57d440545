/*
 * Holds the list of cities returned by a city search, serialized by kotlinx.serialization under an
 * explicit serial name.
 */
package citysearch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.mivalin.meldevel.infra.network.resource.CityResource

@Serializable
@SerialName("com.example.meldevel.infra.network.api.city.CitySearchApiResponse")
data class CitySearchApiResponse(val cities: List<CityResource>)
