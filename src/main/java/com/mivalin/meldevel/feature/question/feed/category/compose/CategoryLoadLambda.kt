/*
 * Wraps the view model's child-feed load in a suspend callable object, so it can be passed as a
 * suspend callback.
 */
package com.mivalin.meldevel.feature.question.feed.category.compose

import com.mivalin.meldevel.feature.question.feed.category.CategoryChildVeltaZoViewModel

class CategoryLoadLambda(
    private val categoryViewModel: CategoryChildVeltaZoViewModel
) {
    suspend operator fun invoke() {
        categoryViewModel.loadChildFeed()
    }
}
