/*
 * Pairs one daily message with its articles, with equality over both.
 */
package com.mivalin.meldevel.feature.dailymessage

import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage
import com.mivalin.meldevel.domain.model.article.Article

data class DailyMessageRelatedArticleListItem(
    val message: DailyMessage,
    val contents: List<Article>
)
