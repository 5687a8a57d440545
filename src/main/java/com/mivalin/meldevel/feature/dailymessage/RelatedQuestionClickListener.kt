/*
 * Handles taps on the daily message list's buttons. The action type chooses between opening an
 * article URL built from the current query and opening the premium subscription page; both are
 * tagged with the timeline referrer.
 */
package com.mivalin.meldevel.feature.dailymessage

import android.view.View
import app.model3.ContentCategory
import app.model3.RequestSource
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

class RelatedQuestionClickListener(
    private val adapter: DailyMessageAdapter,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * Nothing happens while the adapter has no click listener, and the query is read from the
     * shared holder at tap time.
     */
    override fun onClick(view: View) {
        when (actionType) {
            // 0 opens the query's article URL; every other value opens the subscription page.
            0 -> {
                adapter.clickListener?.let { holder ->
                    val fragment = holder.fragment
                    fragment.startActivity(fragment.navigator.openArticleUrl(
                        fragment.requireActivity(),
                        holder.queryRef.element,
                        ReferrerType.DailyMessageTimeline(fragment.isFromTimeline),
                        ContentCategory.QUESTION
                    ))
                }
            }
            else -> {
                adapter.clickListener?.let { holder ->
                    val fragment = holder.fragment
                    holder.fragment.navigator.openPremiumSubscribeWebView(
                        fragment.requireActivity(),
                        RequestSource.Default,
                        ReferrerType.DailyMessageTimeline(fragment.isFromTimeline)
                    )
                }
            }
        }
    }
}
