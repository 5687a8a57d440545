/*
 * Parcelize-annotated holder for one url string; toString, equals and hashCode come from the data
 * class.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.partnercampaign

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerCampaignTopAppWebViewUrl(
    override val value: String,
) : AppWebViewUrl<PartnerCampaignTopAppWebViewUrl>
