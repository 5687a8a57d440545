package repository

import announcement.CityAnnouncement
import com.mivalin.meldevel.domain.model.region.Cities
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.region.ZipCode

/** Cities and prefectures: search and lookup for the user's region. */
interface RegionRepository {
    suspend fun fetchRegionStatus(region: Region): CityAnnouncement

    suspend fun searchCitiesByZipCode(zipCode: ZipCode): Cities
}
