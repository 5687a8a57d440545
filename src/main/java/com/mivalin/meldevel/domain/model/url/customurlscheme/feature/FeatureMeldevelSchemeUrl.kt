/*
 * Carries a string plus an integer featureId; both are parcelled and both count in equals and
 * hashCode.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.feature

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeatureMeldevelSchemeUrl(
    override val value: String,
    val featureId: Int,
) : MeldevelSchemeUrl<FeatureMeldevelSchemeUrl>()
