/*
 * Bundles a daily message with its child, article list, an optional PR article paired with a
 * nullable number, video setting items and an optional cheer letter.
 */
package com.mivalin.meldevel.domain.entity

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.cheerletter.CheerLetter
import com.mivalin.meldevel.domain.model.child.Child
import dailymessage.DailyMessage
import user.settings.SettingItem

data class ArticleTopDailyMessageContent(
    val dailyMessage: DailyMessage,
    val child: Child,
    val articles: List<Article>,
    val prArticle: Pair<Article, Int?>? = null,
    val videos: List<SettingItem>,
    val cheerLetter: CheerLetter?
)
