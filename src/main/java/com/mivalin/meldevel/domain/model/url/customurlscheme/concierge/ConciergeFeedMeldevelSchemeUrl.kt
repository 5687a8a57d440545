/*
 * Holds a parsed meldevel scheme URL, keeping the raw string in value together with the targeted
 * Concierge.Id, and is parcelable through Parcelize.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.concierge

import android.os.Parcelable

import com.mivalin.meldevel.domain.model.concierge.Concierge
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeFeedMeldevelSchemeUrl(
    override val value: String,
    val conciergeId: Concierge.Id
) : MeldevelSchemeUrl<ConciergeFeedMeldevelSchemeUrl>(), Parcelable
