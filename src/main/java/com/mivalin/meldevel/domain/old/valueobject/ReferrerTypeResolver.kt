/*
 * Turns an Activity instance into a ReferrerType by checking its runtime class, and can wrap that
 * type with a referrer string. fromActivity copies values it needs from the matched activity, such
 * as articleId, query, startingPoint or urlLazy. toReferred runs fromActivity first, then converts
 * the result with toBundle.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.app.Activity
import android.os.Bundle
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivity
import com.mivalin.meldevel.feature.faq.FaqActivity
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.search.SearchResultActivity
import com.mivalin.meldevel.feature.setting.SettingActivity
import com.mivalin.meldevel.feature.webview.WebViewActivity

object ReferrerTypeResolver {

    fun fromActivity(activity: Activity): ReferrerType {
        // The first matching is-branch wins, so the order only matters if one listed activity
        // subclasses another. Any activity not listed falls through to else.
        return when (activity) {
            is ArticleActivity -> {
                ReferrerType.Article(activity.articleId.value.toInt())
            }
            is QuestionDetailActivity -> {
                // blurType is always null when the type is built from the activity.
                ReferrerType.QuestionDetail(
                    query = activity.query,
                    startingPoint = activity.startingPoint,
                    blurType = null
                )
            }
            is QuestionShowActivity -> {
                ReferrerType.QuestionShow
            }
            is SearchResultActivity -> {
                ReferrerType.SearchResult
            }
            is DailyMessageActivity -> {
                ReferrerType.DailyMessage
            }
            is MainActivity -> {
                ReferrerType.Home
            }
            is SettingActivity -> {
                ReferrerType.Setting
            }
            is FaqActivity -> {
                ReferrerType.Faq
            }
            is WebViewActivity -> {
                ReferrerType.WebPage(activity.urlLazy.value)
            }
            else -> {
                // An unlisted activity keeps its simple class name, so an activity class named
                // ProfileActivity gives Undefined("ProfileActivity").
                ReferrerType.Undefined(activity.javaClass.simpleName)
            }
        }
    }

    fun toReferred(
        activity: Activity,
        referrer: String
    ): ReferrerType.Referred {
        val type = fromActivity(activity)
        // The type is stored as a Bundle made by toBundle, not as the ReferrerType object itself,
        // together with the given referrer.
        return ReferrerType.Referred(type.toBundle(), referrer)
    }
}
