package com.mivalin.meldevel.domain.model.url.customurlscheme.childbirthdayadd

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * 子供の誕生日を追加する画面を開くためのmamariqスキーム
 */
@Parcelize
data class ChildBirthdayAddMeldevelSchemeUrl(
    override val value: String
) : MeldevelSchemeUrl<ChildBirthdayAddMeldevelSchemeUrl>()
