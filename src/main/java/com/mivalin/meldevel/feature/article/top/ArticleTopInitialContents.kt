package com.mivalin.meldevel.feature.article.top

/**
 * An instance exists only when all three loads have succeeded.
 */
data class ArticleTopInitialContents(
    val dailyMessageContents: List<DailyMessageItemSource>,
    val newlyArticleContents: List<ArticleTopNewlyArticleContent>,
    val carouselVideos: List<PickupListItemInnerContent>
)
