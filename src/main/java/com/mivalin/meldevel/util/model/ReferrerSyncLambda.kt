package com.mivalin.meldevel.util.model

import app.config.UtmSource
import app.referrer.ReferrerStatus

suspend fun syncInstallReferrer(initializer: InstallReferrerInitializer) {
    val installReferrer = initializer.installReferrerRepository.getInstallReferrer()
    // The stored copy always carries the utm source for ReferrerStatus.Unregistered.
    val persistedInstallReferrer = installReferrer.copy(utmSource = UtmSource.fromId(ReferrerStatus.Unregistered.id))

    // Saved before tracking, and the tracker gets the same persisted copy.
    initializer.installReferrerRepository.saveInstallReferrer(persistedInstallReferrer)
    initializer.tracker.trackUtmParams(persistedInstallReferrer)
}
