/*
 * Supplies, on each invoke, a value read from the activity's launch intent, chosen by type: 0
 * gives a request source, anything else the referrer bundle tagged with a view type.
 */
package com.mivalin.meldevel.feature.premium

import app.model3.AnswerEntryPoint
import app.model3.RequestSource

internal class IntentExtractor(
    val activity: PremiumSubscribeWebViewActivity,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (type) {
            0 -> {
                // A missing extra gives 0, the first entry; an index outside the entries throws.
                return RequestSource.entries[activity.intent.getIntExtra("type", 0)]
            }
            else -> {
                // Throws if the referrer bundle is absent; otherwise that bundle itself is
                // changed.
                return requireNotNull(activity.intent.getBundleExtra("referrer")).apply {
                    putString(
                        "viewType", when (activity.webViewType) {
                            RequestSource.Default -> AnswerEntryPoint.DEFAULT
                            RequestSource.Search -> AnswerEntryPoint.SEARCH
                            RequestSource.AnswerRequest -> AnswerEntryPoint.ANSWER_REQUEST
                        }.type
                    )
                }
            }
        }
    }
}
