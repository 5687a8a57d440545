/*
 * Groups the three results that ArticleTopViewModel.fetchInitialContents loads in parallel and
 * publishes together as one value.
 */
package com.mivalin.meldevel.feature.article.top

import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import user.settings.SettingItem

data class ArticleTopInitialContents(
    val dailyMessageContents: List<ArticleTopDailyMessageContent>,
    val newlyArticleContents: List<ArticleTopNewlyArticleContent>,
    val carouselVideos: List<SettingItem>
)
