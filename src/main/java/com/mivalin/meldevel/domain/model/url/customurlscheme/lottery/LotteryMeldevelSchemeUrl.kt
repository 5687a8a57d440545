/*
 * Keeps one string value; two instances of this class are equal exactly when their strings match.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.lottery

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class LotteryMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<LotteryMeldevelSchemeUrl>()
