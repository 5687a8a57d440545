/*
 * Wraps the FamicleCare landing page scheme URL string in a Parcelable data class, compared by
 * value alone.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.region

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamicleCareLandingPageMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<FamicleCareLandingPageMeldevelSchemeUrl>()
