/*
 * Fetches a region's announcement from the maternity support portal API and searches cities by zip
 * code through the city API, turning network resources into domain types. fetchRegionStatus runs
 * the request inside runCatching. An announcement with no contents maps to EMPTY. Otherwise its
 * questions become FeedQuestionItems with VALID status. An ApiErrorException carrying the
 * unavailable-city code becomes UNAVAILABLE_CITY, and every other failure is rethrown.
 */
package com.mivalin.meldevel.infra.repository

import announcement.AnnouncementStatus
import announcement.CityAnnouncement
import announcement.FeedQuestionItem
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.region.CityFactory
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode
import com.mivalin.meldevel.infra.network.api.city.CityApi
import com.mivalin.meldevel.infra.network.api.region.MaternitySupportPortalApi
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import api.error.ApiErrorException
import javax.inject.Inject
import javax.inject.Singleton
import app.model3.ApiErrorCode
import repository.RegionRepository

@Singleton
class CityRepository @Inject constructor(
	private val api: CityApi,
	private val maternitySupportPortalApi: MaternitySupportPortalApi,
	val remoteConfig: RemoteConfigRepository
) : RegionRepository {
	override suspend fun fetchRegionStatus(region: Region): CityAnnouncement = runCatching {
		val response = maternitySupportPortalApi.show(region.city.code.value, null)
		val maternitySupportPortal = response.maternitySupportPortal
		val cityAnnouncement = maternitySupportPortal.announcement
		// With no contents the result is CityAnnouncement.EMPTY, so isExistsNewArrival and the
		// group id are never read.
		if (cityAnnouncement.contents.isEmpty()) {
			CityAnnouncement.EMPTY
		} else {
			val feedQuestionItems = cityAnnouncement.contents.map { question ->
				FeedQuestionItem(
					questionId = question.id,
					questionTitle = question.title,
					date = question.publishedDate
				)
			}
			// cityId comes from the response's maternitySupportGroup, not from the region's city
			// code.
			CityAnnouncement(
				cityId = response.maternitySupportGroup.id,
				isExistsNewArrival = cityAnnouncement.isExistsNewArrival,
				feedQuestionItems = feedQuestionItems,
				status = AnnouncementStatus.VALID
			)
		}
	}.recover { throwable ->
		when (throwable) {
			is ApiErrorException -> when (throwable.errorCode) {
				// Only this error code is mapped to a value; other API error codes and non-API
				// failures are thrown again from recover and leave through getOrThrow.
				ApiErrorCode.MATERNITY_SUPPORT_PORTAL_UNAVAILABLE_CITY.code ->
					CityAnnouncement.UNAVAILABLE_CITY

				else -> throw throwable
			}
			else -> throw throwable
		}
	}.getOrThrow()

	override suspend fun searchCitiesByZipCode(zipCode: ZipCode): Cities {
		// Each resource maps to exactly one City in the same order, and a prefecture id that
		// matches no Prefecture entry becomes Prefecture.Invalid instead of failing.
		return api.search(zipCode = zipCode.value).cities.map { resource ->
			val prefecture = Prefecture.entries.firstOrNull { it.id.value == resource.prefectureId } ?: Prefecture.Invalid
			// A null or empty city code falls back to City.Code.EMPTY.
			val code = if (resource.cityCode.isNullOrEmpty()) {
				City.Code.EMPTY
			} else {
				// The isNullOrEmpty contract lets the compiler treat cityCode as non-null in this
				// branch.
				val cityCode = resource.cityCode
				City.Code(value = cityCode)
			}
			// A missing or empty first name yields City.Name.EMPTY even when cityName2 is set,
			// while a null second name becomes an empty string.
			val name = if (resource.cityName1.isNullOrEmpty()) {
				City.Name.EMPTY
			} else {
				val cityName1 = resource.cityName1
				City.Name(first = cityName1, second = resource.cityName2.orEmpty())
			}
			CityFactory.create(
				prefecture = prefecture,
				code = code,
				name = name
			)
		}.let(::Cities)
	}
}
