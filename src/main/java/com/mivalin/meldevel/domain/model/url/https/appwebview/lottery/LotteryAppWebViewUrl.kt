/*
 * Single-field url value class; as a data class, two instances are equal when their strings match.
 */
package com.mivalin.meldevel.domain.model.url.https.appwebview.lottery

import com.mivalin.meldevel.domain.model.url.https.appwebview.AppWebViewUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class LotteryAppWebViewUrl(
    override val value: String
) : AppWebViewUrl<LotteryAppWebViewUrl>
