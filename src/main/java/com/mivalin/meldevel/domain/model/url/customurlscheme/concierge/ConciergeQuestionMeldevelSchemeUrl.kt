/*
 * Carries the same two fields as the edit URL type, the raw URL string and a ConciergeQuestionId,
 * but is a distinct type with its own Parcelize-generated code.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.concierge

import android.os.Parcelable

import com.mivalin.meldevel.domain.model.concierge.ConciergeQuestionId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeQuestionMeldevelSchemeUrl(
        override val value: String,
        val conciergeQuestionId: ConciergeQuestionId
) : MeldevelSchemeUrl<ConciergeQuestionMeldevelSchemeUrl>(), Parcelable
