/*
 * Overwrites the stored install referrer with InstallReferrer.DEFAULT and does not track it.
 */
package com.mivalin.meldevel.feature.analytics.installreferrer

import app.config.InstallReferrer

suspend fun saveDefaultReferrerCoroutine(
	handler: InstallReferrerHandler
) {
	handler.installReferrerRepository.saveInstallReferrer(
		InstallReferrer.DEFAULT
	)
}
