/*
 * Writes SetHideInitTabHomeNotification(true) to the home tab setting data store through the view
 * model's repository.
 */
package com.mivalin.meldevel.feature.home

import com.mivalin.meldevel.infra.local.datastore.SetHideInitTabHomeNotification

class MarkIntroShown(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.homeTabRepository.homeTabSettingDataStore.updateDataSafely(
            SetHideInitTabHomeNotification(true)
        )
    }
}
