/*
 * Merges Adjust attribution into the stored install referrer, then saves and tracks the result.
 * Adjust's campaign, adgroup and creative become the UTM source, medium and campaign. A null
 * attribution or null field keeps the stored value.
 */
package com.mivalin.meldevel.feature.analytics.installreferrer

import app.config.UtmCampaign
import app.config.UtmMedium
import app.referrer.ReferrerParser
import com.adjust.sdk.AdjustAttribution

suspend fun adjustAttributionCoroutine(
	handler: InstallReferrerHandler,
	adjustAttribution: AdjustAttribution?
) {
	val installReferrer = handler.installReferrerRepository.getInstallReferrer()
	val rawSource = adjustAttribution?.campaign
	val rawMedium = adjustAttribution?.adgroup
	val rawCampaign = adjustAttribution?.creative

	val source = rawSource?.let(ReferrerParser::parseUtmSource) ?: installReferrer.utmSource
	val medium = rawMedium?.run {
		// An empty string is stored as EMPTY rather than kept from storage, so an adgroup of ""
		// clears a stored medium.
		if (isEmpty()) UtmMedium.EMPTY else UtmMedium(this)
	} ?: installReferrer.utmMedium
	val campaign = rawCampaign?.run {
		if (isEmpty()) UtmCampaign.EMPTY else UtmCampaign(this)
	} ?: installReferrer.utmCampaign
	installReferrer.copy(utmSource = source, utmMedium = medium, utmCampaign = campaign)
		.also {
			handler.installReferrerRepository.saveInstallReferrer(it)
			handler.tracker.trackUtmParams(it)
		}
}
