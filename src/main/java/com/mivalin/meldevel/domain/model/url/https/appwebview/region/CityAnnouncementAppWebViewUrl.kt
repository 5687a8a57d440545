package com.mivalin.meldevel.domain.model.url.https.appwebview.region

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

/**
 * A city announcement's page in the app web view (…/maternity_support_announcement/{announcement id}).
 */
@Parcelize
data class CityAnnouncementAppWebViewUrl(
    override val value: String
) : AppWebViewUrl<CityAnnouncementAppWebViewUrl>
