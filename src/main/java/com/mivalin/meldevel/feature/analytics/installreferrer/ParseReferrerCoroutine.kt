/*
 * Splits a raw referrer into &-separated key=value pairs and keeps utm_source, utm_medium and
 * utm_campaign. Keys that are absent stay "None", and a repeated key takes its last value. The
 * result is saved with no deep link and then tracked.
 */
package com.mivalin.meldevel.feature.analytics.installreferrer

import app.config.DeepLink
import app.config.InstallReferrer

suspend fun parseReferrerCoroutine(
	handler: InstallReferrerHandler,
	utmSource: String
) {
	val none = "None"
	var medium = none
	var source = none
	var campaign = none

	val utmParams = utmSource.split("&")
	// For example, "google-play" becomes source "google-play", with medium and campaign "None".
	// "a&b" fails this test, so the loop runs and all three fields stay "None".
	if (utmParams.size == 1 && !utmSource.contains("=")) {
		// Without any key=value parameter the whole referrer is kept as the source
		val installReferrer =
			InstallReferrer(utmSource, medium, campaign, DeepLink.EMPTY.value)
		handler.installReferrerRepository.saveInstallReferrer(
			installReferrer
		)
		handler.tracker.trackUtmParams(installReferrer)
		return
	}
	utmParams.forEach { str ->
		val kvPair = str.split("=")
		// Parts without '=' are skipped. For "utm_source=a=b", only "a" is kept.
		if (kvPair.size < 2) return@forEach
		when (kvPair[0]) {
			"utm_source" -> {
				source = kvPair[1]
			}

			"utm_medium" -> {
				medium = kvPair[1]
			}

			"utm_campaign" -> {
				campaign = kvPair[1]
			}
		}
	}
	InstallReferrer(source, medium, campaign, DeepLink.EMPTY.value).also {
		handler.installReferrerRepository.saveInstallReferrer(
			it
		)
		handler.tracker.trackUtmParams(it)
	}
}
