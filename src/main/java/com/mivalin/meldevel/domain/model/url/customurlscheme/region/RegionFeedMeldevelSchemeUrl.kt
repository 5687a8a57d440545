/*
 * Wraps a region feed scheme URL string, and Parcelize supplies its Parcel reading and writing.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.region

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionFeedMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<RegionFeedMeldevelSchemeUrl>()
