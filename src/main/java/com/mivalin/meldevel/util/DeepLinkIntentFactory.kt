/*
 * Turns a deep link path into an Intent for the matching screen, acting as a function object that
 * callers invoke to get the intent. The route type number picks how the path is read. Most
 * branches split the path on slashes and parse an id from a fixed segment, so a malformed path
 * throws from indexing or number parsing. Only type 4 parses a URI and can return null.
 */
package com.mivalin.meldevel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.domain.old.valueobject.ConciergeLandingPageUrl
import com.mivalin.meldevel.feature.article.ArticleActivity
import com.mivalin.meldevel.feature.article.FeatureArticleActivity
import com.mivalin.meldevel.feature.campaign.CampaignActivity
import com.mivalin.meldevel.feature.campaign.PointCampaignActivity
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageActivity
import com.mivalin.meldevel.feature.concierge.ConciergeLandingPageInitialValue
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory

// Builds the screen intent for a deep link path; routeType selects which route the path belongs to.
class DeepLinkIntentFactory(
    private val activity: Activity,
    private val path: String,
    private val routeType: Int,
) : () -> Intent? {
    /**
     * Same fields in a different argument order; it delegates to the primary constructor.
     */
    constructor(path: String, activity: Activity, routeType: Int) : this(activity, path, routeType)

    override fun invoke(): Intent? =
        when (routeType) {
            3 ->
                MainActivity.ScreenContent.QUESTION.run {
                    // A leading slash yields an empty first element, so "/question/12" splits to
                    // ["", "question", "12"] and index 2 gives 12.
                    val category = QuestionCategoryResolver.categoryOf(path.split("/")[2].toInt())
                    // These assignments set properties on the shared QUESTION enum constant, so
                    // the values persist into later uses of that constant.
                    if (category == Question.Category.Chat) {
                        initTopTab = QuestionTopTab.Chat
                    } else {
                        initTopTab = QuestionTopTab.Discovery
                        initDiscoveryTabId = category.id.value
                    }
                    MainIntentFactory.createIntent(activity, this, false)
                }

            1 -> {
                FeatureArticleActivity.buildIntent(activity, path.split("/")[2].toInt())
            }

            0 -> {
                // This branch reads index 1 rather than 2, so the id is the second element, for
                // example 42 from "article/42".
                ArticleActivity.buildIntent(activity, path.split("/")[1].toLong())
            }

            2 -> {
                val campaignId = path.split("/")[2].toInt()
                Intent(activity, PointCampaignActivity::class.java).apply {
                    putExtra("point_campaign_id", campaignId)
                }
            }

            4 -> {
                val uri = Uri.parse(path)
                val uriPath = uri.path
                // Only landing page links on the webview host with a numeric id are handled
                val url =
                    if (uriPath != null &&
                        uri.host == "app-webview.example" &&
                        ConciergeLandingPageUrl.pathPattern.matches(uriPath)
                    ) {
                        // pathSegments holds no empty elements, so index 1 is the second real
                        // segment; a non-numeric or Int-overflowing id gives null.
                        uri.pathSegments[1].toIntOrNull()?.let { ConciergeLandingPageUrl(it) }
                    } else {
                        null
                    }
                // A null url makes invoke return null, so no screen opens.
                url?.let {
                    Intent(activity, ConciergeLandingPageActivity::class.java)
                        .putExtra("initial_value", ConciergeLandingPageInitialValue(it))
                }
            }

            5 -> {
                ArticleActivity.buildIntent(activity, path.split("/")[2].toLong())
            }

            else -> {
                val campaignId = path.split("/")[2].toInt()
                Intent(activity, CampaignActivity::class.java).apply {
                    putExtra("campaign_id", campaignId)
                }
            }
        }
}
