package com.mivalin.meldevel.domain.model.url.https.brochure

import com.mivalin.meldevel.domain.model.url.https.HttpsUrl
import kotlinx.parcelize.Parcelize

/**
 * Any page of the product brochure site (https://brochure.service.example).
 */
@Parcelize
data class AllBrochureHttpsUrl(
    override val value: String,
) : HttpsUrl<AllBrochureHttpsUrl>
