/*
 * Wraps one string as a data class; Parcelize supplies writeToParcel and the CREATOR from its
 * constructor.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.mypage

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyPageQuestionsMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<MyPageQuestionsMeldevelSchemeUrl>()
