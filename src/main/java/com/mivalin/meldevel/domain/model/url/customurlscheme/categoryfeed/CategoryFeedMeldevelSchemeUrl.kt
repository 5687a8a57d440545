package com.mivalin.meldevel.domain.model.url.customurlscheme.categoryfeed

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * カテゴリフィード画面を開くためのmamariqスキーム
 */
@Parcelize
data class CategoryFeedMeldevelSchemeUrl(
    override val value: String,
    val questionCategory: Question.Category
) : MeldevelSchemeUrl<CategoryFeedMeldevelSchemeUrl>()
