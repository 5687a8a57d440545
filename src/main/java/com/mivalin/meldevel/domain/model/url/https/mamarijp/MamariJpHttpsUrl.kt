package com.mivalin.meldevel.domain.model.url.https.mamarijp

import com.mivalin.meldevel.domain.model.url.https.HttpsUrl
import kotlinx.parcelize.Parcelize

/**
 * Any page of the media site (media.example) that is not an article page.
 */
@Parcelize
data class MamariJpHttpsUrl(
    override val value: String,
) : HttpsUrl<MamariJpHttpsUrl>
