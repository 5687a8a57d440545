package com.mivalin.meldevel.feature.faq

import com.mivalin.meldevel.feature.premium.BillingInitialValue
import com.mivalin.meldevel.feature.premium.BillingManager
import com.mivalin.meldevel.feature.premium.NavigatedRestoreEvent
import com.mivalin.meldevel.feature.premium.NavigatedSubscribeScreen
import com.mivalin.meldevel.feature.premium.PremiumSubscribeFragment
import com.mivalin.meldevel.feature.premium.PremiumSubscribeOneMonthCampaignViewState
import com.mivalin.meldevel.feature.question.QuestionAdditionalContentAddActivity
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddFragment
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddViewState

/**
 * One-argument callback shared by several screens; [kind] selects what runs for [target], and
 * the target must be the type its kind casts to.
 */
class CaseDispatchLambda(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            9 -> {
                // The one-month campaign page: loads its url, and opens billing once per request.
                val fragment = target as PremiumSubscribeFragment
                val state = value as PremiumSubscribeOneMonthCampaignViewState
                fragment.loadUrlIfChanged(state.initialViewState.url.url)
                state.billingInitialValue?.let {
                    fragment.sharedUtil.openBilling(fragment.requireActivity(), fragment.resultLauncher, it)
                    fragment.viewModel.handleEvent(NavigatedSubscribeScreen.instance)
                }
                state.restoreInitialValue?.let {
                    fragment.sharedUtil.openBilling(
                        fragment.requireActivity(),
                        fragment.resultLauncher,
                        BillingInitialValue(it.referrerBundle, BillingManager.BillingType.Restore)
                    )
                    fragment.viewModel.handleEvent(NavigatedRestoreEvent.instance)
                }
            }

            10 -> {
                // The additional-content screen's callback for a post that went through (given the text): the
                // posted question goes back to the question page, as the ready event does.
                val activity = target as QuestionAdditionalContentAddActivity
                activity.viewModel.postedQuestion?.let(activity::finishWithPosted)
            }

            16 -> {
                val fragment = target as ReviewCommentViolationAddFragment
                fragment.loadUrlIfChanged((value as ReviewCommentViolationAddViewState).url.url)
            }
        }
    }
}
