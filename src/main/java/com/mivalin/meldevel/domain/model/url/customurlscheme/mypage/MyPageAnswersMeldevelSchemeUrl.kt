/*
 * Parcelable data class of one string; generated copy, equals and toString use only that value.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.mypage

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyPageAnswersMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<MyPageAnswersMeldevelSchemeUrl>()
