/*
 * Runs a suspending reload between setting the reloading flag to true and setting it back to
 * false.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ReloadCityAnnouncementSuspend(
    private val isReloadingCityAnnouncement: MutableState<Boolean>,
    private val onClickedCityAnnouncementReload: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set first, so it reads true while the reload suspends.
        isReloadingCityAnnouncement.value = true
        onClickedCityAnnouncementReload()
        isReloadingCityAnnouncement.value = false
    }
}
