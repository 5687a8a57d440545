/*
 * Asks the given category view model to load its daily question.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import com.mivalin.meldevel.feature.question.feed.category.CategoryDailyQuestionViewModel

internal suspend fun cardContentLambda(categoryViewModel: CategoryDailyQuestionViewModel) {
    categoryViewModel.loadDailyQuestion()
}
