/*
 * Holds one region feed state, bundling the user, the support service info, the city announcement
 * and the filter tags, compared by value as a data class.
 */
package com.mivalin.meldevel.feature.question.feed.region

import com.mivalin.meldevel.domain.model.region.ParentingSupportServiceInfo
import com.mivalin.meldevel.domain.model.user.User
import announcement.CityAnnouncement

internal data class Feed(
    val user: User,
    val parentingSupportServiceInfo: ParentingSupportServiceInfo,
    val cityAnnouncement: CityAnnouncement,
    val filterTags: FilterTags
) : RegionBase()
