/*
 * Runs articleTopVideoLoad, articleTopFeatureLoadFalse and articleTopFeatureLoadTrue concurrently,
 * awaiting them only after all three have started, and packs the results into
 * ArticleTopAdditionalContents; if one throws, coroutineScope cancels the others.
 */
package com.mivalin.meldevel.feature.article.top

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun ArticleTopViewModel.loadArticleTopSections(): ArticleTopAdditionalContents =
    coroutineScope {
        val videoSection = async { articleTopVideoLoad() }
        val listSection = async { articleTopFeatureLoadFalse() }
        val topSection = async { articleTopFeatureLoadTrue() }
        ArticleTopAdditionalContents(
            videoSection = videoSection.await(),
            listSection = listSection.await(),
            topSection = topSection.await(),
        )
    }
