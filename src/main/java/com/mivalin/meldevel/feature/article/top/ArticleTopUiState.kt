/*
 * Derives the article top screen's display values from the loaded contents and the auto-play
 * inputs. Every property is computed once, at construction, so a change to any input means
 * building a new instance.
 */
package com.mivalin.meldevel.feature.article.top

import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource
import com.mivalin.meldevel.domain.entity.ArticleTopDailyMessageContent
import com.mivalin.meldevel.feature.question.feed.pickup.Pause
import com.mivalin.meldevel.feature.question.feed.pickup.Play

/**
 * 記事トップのUI状態
 */
data class ArticleTopUiState(
    val user: User,
    val initialContents: ArticleTopInitialContents,
    val additionalContentsState: ResultUiState<ArticleTopAdditionalContents>,
    val availableAutoPlay: Boolean,
    val autoPlayLoopLimit: Int
) {
    val newlyArticleContents: List<ArticleTopNewlyArticleContent> =
        initialContents.newlyArticleContents

    val dailyMessageContents: List<ArticleTopDailyMessageContent> =
        initialContents.dailyMessageContents

    /**
     * When auto-play is allowed, the carousel gets a Play source; otherwise it gets a Pause
     * source. Both carry the same carousel videos and loop limit.
     */
    val pickupContent: PickupItemSource = if (availableAutoPlay) {
        Play(
            null,
            initialContents.carouselVideos,
            autoPlayLoopLimit,
            true
        )
    } else {
        Pause(maxRepeatTimes = autoPlayLoopLimit, videos = initialContents.carouselVideos)
    }

    /**
     * The first two sections are exposed on their own and the rest as a list. For example, three
     * sections give first, second and a one-item rest; one section gives a null second and an
     * empty rest.
     */
    val newlyArticleFirst: ArticleTopNewlyArticleContent? = newlyArticleContents.firstOrNull()

    val newlyArticleSecond: ArticleTopNewlyArticleContent? = newlyArticleContents.getOrNull(1)

    val newlyArticleRest: List<ArticleTopNewlyArticleContent> = newlyArticleContents.drop(2)

    val dailyMessageEmpty: Boolean = dailyMessageContents.isEmpty()

    /**
     * True only when there are no daily messages and auto-play is allowed.
     */
    val autoPlayOnEmptyDaily: Boolean = dailyMessageEmpty && availableAutoPlay
}
