/*
 * Bundles the seven click handlers of the region feed into a single value that can be passed
 * around and compared as a whole. Equality, hash and text are each written out over every field,
 * in declaration order.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.model.user.User

internal class RegionVeltaZoEvents(
    val onClickedQuestion: androidx.compose.foundation.m,
    val onClickedUserIcon: (User) -> Unit,
    val onClickedAddCityFilter: () -> Unit,
    val onClickedRegionMenu: (City) -> Unit,
    val onClickedRegionSetting: () -> Unit,
    val onClickedCityAnnouncement: CityAnnouncementContent,
    val onClickedCityAnnouncementMore: (City) -> Unit
) {

    /**
     * Each handler is compared with its own equals. Kotlin lambdas do not override equals, so two
     * instances built from fresh lambdas count as unequal even when those lambdas do the same
     * thing.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegionVeltaZoEvents) return false

        if (onClickedQuestion != other.onClickedQuestion) return false
        if (onClickedUserIcon != other.onClickedUserIcon) return false
        if (onClickedAddCityFilter != other.onClickedAddCityFilter) return false
        if (onClickedRegionMenu != other.onClickedRegionMenu) return false
        if (onClickedRegionSetting != other.onClickedRegionSetting) return false
        if (onClickedCityAnnouncement != other.onClickedCityAnnouncement) return false
        if (onClickedCityAnnouncementMore != other.onClickedCityAnnouncementMore) return false

        return true
    }

    /**
     * Starts from the first handler's hash and, for each later field, multiplies by 31 and adds
     * its hash, following the same order in which equals checks the fields.
     */
    override fun hashCode(): Int {
        var result = onClickedQuestion.hashCode()
        result = 31 * result + onClickedUserIcon.hashCode()
        result = 31 * result + onClickedAddCityFilter.hashCode()
        result = 31 * result + onClickedRegionMenu.hashCode()
        result = 31 * result + onClickedRegionSetting.hashCode()
        result = 31 * result + onClickedCityAnnouncement.hashCode()
        result = 31 * result + onClickedCityAnnouncementMore.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegionVeltaZoEvents(" +
            "onClickedQuestion=$onClickedQuestion, " +
            "onClickedUserIcon=$onClickedUserIcon, " +
            "onClickedAddCityFilter=$onClickedAddCityFilter, " +
            "onClickedRegionMenu=$onClickedRegionMenu, " +
            "onClickedRegionSetting=$onClickedRegionSetting, " +
            "onClickedCityAnnouncement=$onClickedCityAnnouncement, " +
            "onClickedCityAnnouncementMore=$onClickedCityAnnouncementMore" +
            ")"
    }
}
