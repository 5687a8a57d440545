/*
 * Typed url holder whose only state is value, which Parcelize writes to the parcel.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.mamaripoint

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutMamariPointWebViewUrl(
    override val value: String,
) : AppWebViewUrl<AboutMamariPointWebViewUrl>
