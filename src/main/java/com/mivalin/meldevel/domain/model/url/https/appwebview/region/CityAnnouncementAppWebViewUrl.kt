/*
 * Holds one URL string as an AppWebViewUrl of its own type, and @Parcelize generates the
 * Parcelable code from that value.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.region

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class CityAnnouncementAppWebViewUrl(
    override val value: String
) : AppWebViewUrl<CityAnnouncementAppWebViewUrl>
