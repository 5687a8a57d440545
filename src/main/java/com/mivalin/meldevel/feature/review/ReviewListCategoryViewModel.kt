/*
 * Keeps the category list state, starting with an empty category URL and a blank title, and
 * changes one field per action.
 */
package com.mivalin.meldevel.feature.review

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.domain.model.review.ReviewListCategoryUrl
import com.mivalin.meldevel.util.extension.NonNullLiveData

class ReviewListCategoryViewModel(
    private val initialValue: ReviewListCategoryInitialValue,
) : ViewModel() {

    private val state = NonNullLiveData(
        ReviewListCategoryViewState(
            url = ReviewListCategoryUrl(
                categoryId = ReviewListCategoryUrl.CategoryId.EMPTY,
                referrer = null,
            ),
            toolbarTitle = "",
        ),
    )

    val stateFlow: NonNullLiveData<ReviewListCategoryViewState> = state

    /**
     * This when is an expression, so it must be exhaustive: each new ReviewListCategoryAction
     * subtype needs its own branch here.
     */
    fun handleAction(action: ReviewListCategoryAction) = when (action) {
        is ReviewListCategoryRefreshAction -> {
            // Refresh always takes the URL from initialValue and keeps the current toolbar title.
            val url = initialValue.reviewListCategoryUrl
            state.value = state.value.copy(url = url)
        }
        is ReviewListCategoryToolbarTitleAction -> {
            state.value = state.value.copy(toolbarTitle = action.title)
        }
    }
}
