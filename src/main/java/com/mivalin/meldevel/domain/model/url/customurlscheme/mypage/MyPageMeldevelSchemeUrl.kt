/*
 * Single-string subtype of MeldevelSchemeUrl that passes itself as the generic argument and is
 * Parcelable.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.mypage

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyPageMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<MyPageMeldevelSchemeUrl>()
