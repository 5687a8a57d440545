/*
 * Tracks the stored UTM parameters if any is present. Otherwise it asks the Play install referrer
 * service for the raw referrer and passes it to the handler for parsing.
 */
package com.mivalin.meldevel.feature.analytics.installreferrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

suspend fun checkReferrerCoroutine(
	handler: InstallReferrerHandler,
	referrerClient: InstallReferrerClient
) {
	val installReferrer = handler.installReferrerRepository.getInstallReferrer()
	val relivedInstallReferrer = with(installReferrer) {
		utmSource.value.isNotEmpty() || utmMedium.value.isNotEmpty() || utmCampaign.value.isNotEmpty()
	}
	// One non-empty field is enough; a stored source alone skips the service query.
	if (relivedInstallReferrer) {
		handler.tracker.trackUtmParams(installReferrer)
		return
	}
	// startConnection returns at once and the listener runs later, after this function has
	// returned. If handler.referrerClient is null, nothing further happens.
	handler.referrerClient?.startConnection(
		object : InstallReferrerStateListener {
			override fun onInstallReferrerSetupFinished(responseCode: Int) {
				try {
					when (responseCode) {
						InstallReferrerClient.InstallReferrerResponse.OK -> {
							val responseData: ReferrerDetails = referrerClient.installReferrer
							val referrerUrl: String = responseData.installReferrer
							handler.parseReferrer(referrerUrl)
						}
					}
				} finally {
					// Runs for every response code, so the connection ends even when parsing
					// throws or the code is not OK.
					handler.referrerClient?.endConnection()
				}
			}

			override fun onInstallReferrerServiceDisconnected() {
				// なにもしない
			}
		}
	)
}
