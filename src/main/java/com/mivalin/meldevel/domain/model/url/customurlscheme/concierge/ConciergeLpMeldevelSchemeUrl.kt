/*
 * Has the same shape as the feed URL type: it keeps the original URL text alongside a Concierge.Id
 * and gets its Parcelable code from Parcelize.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.concierge

import android.os.Parcelable

import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeLpMeldevelSchemeUrl(
    override val value: String,
    val conciergeId: Concierge.Id
) : MeldevelSchemeUrl<ConciergeLpMeldevelSchemeUrl>(), Parcelable
