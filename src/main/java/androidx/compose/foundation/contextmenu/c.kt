package androidx.compose.foundation.contextmenu

import android.content.Intent
import android.net.Uri
import app.counter.CounterEvent
import com.mivalin.meldevel.domain.model.article.Article
import com.mivalin.meldevel.domain.old.valueobject.ConciergeCoachMarkUrl
import com.mivalin.meldevel.feature.circle.chat.BelroTraActivity
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopState
import com.mivalin.meldevel.feature.concierge.ConciergeFragment
import com.mivalin.meldevel.feature.dailymessage.ArticleListAdapter
import com.mivalin.meldevel.feature.dailymessage.DailyMessageFragment

/**
 * Merged single-argument lambda of the app: [kind] picks the body, [target] is its captured value.
 * Only the kinds the app builds are here; any other kind does nothing.
 */
class c(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // The chat screen's link handler: a URL becomes the app's own screen when the router
            // knows it, else a plain view intent.
            17 -> {
                val activity = target as BelroTraActivity
                val url = arg as String
                return activity.deeplinkRouter.resolveIntent(activity, url, false)
                    ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            // The circle list's events go to the circle top's event handler.
            22 -> (target as CircleTopState).onEvent(arg as Any)
            // The coach mark is due: the concierge page loads the coach-mark page.
            24 -> {
                if (arg == true) {
                    (target as ConciergeFragment).loadPage(ConciergeCoachMarkUrl().url)
                }
            }
            // The user's data was saved (an edit or a purchase): the header's day buttons depend on
            // the billing status, so they are drawn again for the message shown.
            27 -> {
                if (arg is CounterEvent) {
                    val fragment = target as DailyMessageFragment
                    fragment.applyTimelineState(fragment.questionsById[fragment.selectedQuestionId])
                }
            }
            // A tapped related article goes to the adapter's click callback.
            28 -> (target as ArticleListAdapter).composeState(arg as Article)
        }
        return Unit
    }
}
