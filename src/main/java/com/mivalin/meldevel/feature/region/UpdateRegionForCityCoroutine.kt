/*
 * Moves the current user to the chosen city's prefecture and city, then saves and tracks the
 * change through updateUserUseCase. It then records the prefecture edit and posts a point event.
 * Any failure, including the cast of userRepository, goes to errorState. loading is reset after
 * either path.
 */
package com.mivalin.meldevel.feature.region

import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

suspend fun RegionSettingViewModel.UpdateRegionForCityCoroutine(city: City) {
    try {
        val oldUser = (userRepository as UserRepositoryImpl).getCurrentUser()
        val oldRegion = oldUser.region
        val newPrefecture = city.prefecture
        // An invalid prefecture leaves the region unchanged
        val newRegion = if (!newPrefecture.isInvalid) {
            oldRegion.copy(
                prefecture = newPrefecture,
                city = city
            )
        } else {
            oldRegion
        }
        val newUser = oldUser.withRegion(newRegion)
        updateUserUseCase.updateUserAndTrack(
            user = oldUser,
            pendingUser = newUser
        )
        // The user edit answers no point events (as UpdateUserUseCase.execute), so Invalid is posted.
        val events = MamariPointGotEvents.Empty
        tracker.trackProfilePrefectureEdit(
            referrerType = ReferrerType.RegionSettingZipCode,
            isNew = oldUser.region.prefecture.isInvalid,
            beforePrefectureId = oldUser.region.prefecture.id,
            afterPrefectureId = newUser.region.prefecture.id
        )
        pointEvent.value =
            events.value.firstOrNull { it is MamariPointGotEvent.FirstRegisterRegion }
                ?: MamariPointGotEvent.Invalid
    } catch (th: Throwable) {
        errorState.value = th
    }
    loading = false
}
