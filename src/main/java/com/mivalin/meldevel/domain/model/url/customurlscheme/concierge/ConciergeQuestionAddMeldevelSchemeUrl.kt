/*
 * Wraps only the original URL string and carries no id; Parcelize generates the Parcelable
 * implementation.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.concierge

import android.os.Parcelable

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeQuestionAddMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<ConciergeQuestionAddMeldevelSchemeUrl>(), Parcelable
