/*
 * Routes an ad or banner click from the top screen to the matching suspend handler, launched in
 * the given coroutine scope. Kind 0 expects a Banner and runs bannerTapLambda. Kind 1 expects an
 * InFeedAd and runs pickupFeedAdLambda, and any other kind expects an InFeedAd and runs
 * childcareStageAdLambda.
 */
package com.mivalin.meldevel.feature.question.top

import app.model4.Banner
import dorratia.InFeedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.question.top.bannerTapLambda
import com.mivalin.meldevel.feature.question.top.pickupFeedAdLambda
import com.mivalin.meldevel.feature.question.top.childcareStageAdLambda

// kind selects between the banner, the pickup feed ad and the childcare stage ad
internal class TopAdClickHandler(
    private val scope: CoroutineScope,
    private val fragment: QuestionTopFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(item: Any) {
        when (kind) {
            // バナータップ
            0 -> {
                val banner = item as Banner
                // The cast above runs on the calling thread, so a wrong item type throws before
                // launch. invoke returns at once, and the work is cancelled together with the
                // scope.
                scope.launch {
                    bannerTapLambda(
                        fragment = fragment,
                        banner = banner
                    )
                }
            }

            1 -> {
                val inFeedAd = item as InFeedAd
                scope.launch {
                    pickupFeedAdLambda(
                        fragment = fragment,
                        inFeedAd = inFeedAd
                    )
                }
            }

            else -> {
                val inFeedAd = item as InFeedAd
                scope.launch {
                    childcareStageAdLambda(
                        fragment = fragment,
                        inFeedAd = inFeedAd
                    )
                }
            }
        }
    }

}
