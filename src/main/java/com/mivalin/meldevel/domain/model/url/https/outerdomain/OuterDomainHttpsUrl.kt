package com.mivalin.meldevel.domain.model.url.https.outerdomain

import com.mivalin.meldevel.domain.model.url.https.HttpsUrl
import kotlinx.parcelize.Parcelize

/**
 * An http or https page outside the app's own sites, opened outside the app.
 */
@Parcelize
data class OuterDomainHttpsUrl(
    override val value: String,
) : HttpsUrl<OuterDomainHttpsUrl>
