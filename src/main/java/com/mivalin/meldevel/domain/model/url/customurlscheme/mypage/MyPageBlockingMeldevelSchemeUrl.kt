/*
 * Holds a string that Parcelize writes to and restores from a Parcel, with data-class value
 * equality.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.mypage

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyPageBlockingMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<MyPageBlockingMeldevelSchemeUrl>()
