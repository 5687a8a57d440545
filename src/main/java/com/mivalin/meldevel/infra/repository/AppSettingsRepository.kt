/*
 * Saves the chosen ThemeMode by writing its code into the app settings data store. Any failure
 * from the write is caught and only logged, so the caller gets no exception back from saving.
 */
package com.mivalin.meldevel.infra.repository

import app.config.ThemeMode
import logging.AppLogger
import com.mivalin.meldevel.infra.local.datastore.SetDayNightStatusLambda
import com.mivalin.meldevel.infra.local.datastore.AppSettingsDataStore

class AppSettingsRepository(
    val appSettingsDataStore: AppSettingsDataStore,
) {
    suspend fun saveDeviceType(deviceType: ThemeMode) {
        runCatching {
            // The stored value is the mode's code, which DeviceTypeFlowMapper matches against
            // ThemeMode entries when settings are read.
            appSettingsDataStore.updateDataSafely(SetDayNightStatusLambda(deviceType.code))
        }.onFailure {
            AppLogger.d(it)
        }
    }
}
