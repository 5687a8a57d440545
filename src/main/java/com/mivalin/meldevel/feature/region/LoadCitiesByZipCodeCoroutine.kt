/*
 * Searches for cities by zip code, records the search, then publishes the result to cities. Any
 * failure other than cancellation, including a failed cast of regionRepository, goes to errorState
 * instead.
 */
package com.mivalin.meldevel.feature.region

import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.infra.repository.CityRepository
import kotlin.coroutines.cancellation.CancellationException

suspend fun RegionSettingViewModel.LoadCitiesByZipCodeCoroutine(zipCode: ZipCode) {
    try {
        val cities = (regionRepository as CityRepository).searchCitiesByZipCode(zipCode)
        tracker.trackRegionZipCodeSearch(zipCode)
        this.cities.value = cities
    } catch (e: CancellationException) {
        throw e
    } catch (th: Throwable) {
        errorState.value = th
    }
}
