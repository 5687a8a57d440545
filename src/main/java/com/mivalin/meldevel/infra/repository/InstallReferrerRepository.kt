/*
 * Reads, writes and clears the install referrer held in a data store: UTM source, medium, campaign
 * and deep link. Reading casts the stored resource and copies its four fields into an
 * InstallReferrer. Saving unwraps each field's value into a CreateUtmParamsSuspend update and only
 * logs a failure. Reset hands the store back to its default.
 */
package com.mivalin.meldevel.infra.repository

import app.config.InstallReferrer
import com.mivalin.meldevel.infra.local.datastore.CreateUtmParamsSuspend
import com.mivalin.meldevel.infra.local.datastore.InstallReferrerDataStore
import logging.AppLogger
import app.resource.InstallReferrerResource

class InstallReferrerRepository(
    private val installReferrerDataStore: InstallReferrerDataStore,
) {
    suspend fun getInstallReferrer(): InstallReferrer =
        (installReferrerDataStore.readData() as InstallReferrerResource).let {
            InstallReferrer(
                utmSource = it.utmSource,
                utmMedium = it.utmMedium,
                utmCampaign = it.utmCampaign,
                deepLink = it.deepLink,
            )
        }

    suspend fun saveInstallReferrer(installReferrer: InstallReferrer) {
        runCatching {
            // The arguments are positional and go in the order source, medium, campaign, then deep
            // link.
            installReferrerDataStore.updateDataSafely(
                CreateUtmParamsSuspend(
                    installReferrer.utmSource.value,
                    installReferrer.utmMedium.value,
                    installReferrer.utmCampaign.value,
                    installReferrer.deepLink.value,
                ),
            )
        }.onFailure {
            AppLogger.d(it)
        }
    }

    /** Forgets the stored install referrer (the store goes back to its default). */
    suspend fun reset() {
        // Not wrapped in runCatching, so a failed reset reaches the caller.
        installReferrerDataStore.resetData()
    }
}
