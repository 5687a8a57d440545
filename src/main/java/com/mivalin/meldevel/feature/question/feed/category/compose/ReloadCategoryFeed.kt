/*
 * Loads the given category's feed through the category view model.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.feed.category.CategoryVeltaZoViewModel

/**
 * カテゴリーフィードを読み込む。
 */
internal suspend fun ReloadCategoryFeed(
    categoryViewModel: CategoryVeltaZoViewModel,
    questionCategory: Question.Category
) {
    // The category is passed through unchanged to loadCategoryFeed.
    categoryViewModel.loadCategoryFeed(questionCategory)
}
