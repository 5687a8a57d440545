/*
 * Copies the given URI into the stored install referrer as its deep link, keeping the UTM fields.
 * It then saves and tracks the result. An empty URI string becomes DeepLink.EMPTY.
 */
package com.mivalin.meldevel.feature.analytics.installreferrer

import android.net.Uri
import app.config.DeepLink

suspend fun deeplinkReferrerCoroutine(
	handler: InstallReferrerHandler,
	deeplink: Uri
) {
	val installReferrer = handler.installReferrerRepository.getInstallReferrer()
	val url = deeplink.toString()
	val deepLink = if (url.isEmpty()) DeepLink.EMPTY else DeepLink(url)
	installReferrer.copy(deepLink = deepLink)
		.also {
			handler.installReferrerRepository.saveInstallReferrer(it)
			handler.tracker.trackUtmParams(it)
		}
}
