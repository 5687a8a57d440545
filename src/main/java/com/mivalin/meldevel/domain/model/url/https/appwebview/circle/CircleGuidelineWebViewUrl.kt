/*
 * Parcelize-annotated wrapper carrying one url string, with no fields or behaviour beyond value.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.circle

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleGuidelineWebViewUrl(
    override val value: String,
) : AppWebViewUrl<CircleGuidelineWebViewUrl>
