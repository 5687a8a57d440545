/*
 * Holds the category list page URL and its toolbar title.
 */
package com.mivalin.meldevel.feature.review

import com.mivalin.meldevel.domain.model.review.ReviewListCategoryUrl

data class ReviewListCategoryViewState(
    val url: ReviewListCategoryUrl,
    val toolbarTitle: String,
)
