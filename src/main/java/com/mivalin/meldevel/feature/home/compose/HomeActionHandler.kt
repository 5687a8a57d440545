/*
 * Routes a tapped home item to its destination. The integer kind, fixed at construction, decides
 * which concrete type the untyped item is cast to. It also decides whether the handler opens a
 * question through the navigator or starts an activity from the navigator's context. If the kind
 * and the item do not match, the cast throws a ClassCastException.
 */
package com.mivalin.meldevel.feature.home.compose

import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.search.SearchQuery
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory
import app.content.DailyQuestion
import dailymessage.DailyMessage
import app.meldevel.AppHelpers
import app.model3.ContentCategory
import search.SearchIntentFactory

/** Click handler shared by the home sections; [kind] selects the item type it handles. */
internal class HomeActionHandler(
    private val navigator: HomeTopState,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // Kinds 0 and 1 both open a question and differ only in the referrer they pass. Kind 0
        // rebuilds a Question.Id from the daily question's raw id value.
        when (kind) {
            0 -> {
                val dq = item as DailyQuestion
                navigator.openQuestion(Question.Id(dq.id.value), ReferrerType.HomeDailyQuestion)
            }
            1 -> {
                val rq = item as Question
                navigator.openQuestion(rq.id, ReferrerType.HomeQuestionFromNewMother)
            }
            2 -> {
                item as DailyMessage
                val intent = MainIntentFactory.createIntent(navigator.context, MainActivity.ScreenContent.ARTICLE)
                navigator.context.startActivity(intent)
            }
            3 -> {
                val article = item as Article
                val ctx = navigator.context
                ctx.startActivity(AppHelpers.buildArticleIntent(ctx, article.id.value))
            }
            else -> {
                // Every kind other than 0 to 3 lands here, so the item must be a SearchQuery. Its
                // text is searched within the QUESTION category.
                val sq = item as SearchQuery
                val ctx = navigator.context
                ctx.startActivity(
                    SearchIntentFactory.buildSearchIntent(
                        ctx,
                        sq.value,
                        ReferrerType.HomeRecommendSearchQuery,
                        ContentCategory.QUESTION,
                        false
                    )
                )
            }
        }
    }
}
