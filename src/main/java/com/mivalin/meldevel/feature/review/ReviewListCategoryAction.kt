package com.mivalin.meldevel.feature.review

/**
 * What ReviewListCategoryViewModel.handleAction takes: a refresh or a new toolbar title.
 */
sealed interface ReviewListCategoryAction

enum class ReviewListCategoryRefreshAction : ReviewListCategoryAction {
    REFRESH,
}

data class ReviewListCategoryToolbarTitleAction(val title: String) : ReviewListCategoryAction
