/*
 * Reads the install referrer, then saves a copy with a replaced utm source and reports that same
 * copy to the tracker.
 */
package com.mivalin.meldevel.util.model

import app.config.UtmSource
import app.config.LandingSource

suspend fun syncInstallReferrer(initializer: InstallReferrerInitializer) {
    val installReferrer = initializer.installReferrerRepository.getInstallReferrer()
    // The stored copy always carries the utm source for LandingSource.Unregistered.
    val persistedInstallReferrer = installReferrer.copy(utmSource = UtmSource(LandingSource.Unregistered.id))

    // Saving comes first, so if saving throws, nothing is tracked.
    initializer.installReferrerRepository.saveInstallReferrer(persistedInstallReferrer)
    initializer.tracker.trackUtmParams(persistedInstallReferrer)
}
