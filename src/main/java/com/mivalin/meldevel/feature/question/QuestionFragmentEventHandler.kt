/*
 * Dispatches untyped event payloads from the question screen to UI actions. The branch is chosen
 * by the code given at construction, not by the payload's type. Each instance is a plain (Any?) ->
 * Unit callback, so the caller must pair the code with the matching payload; a mismatch fails the
 * cast in branches that use as. Every dialog branch first checks its tag and shows nothing if a
 * fragment with that tag is already present, so repeated events don't stack copies.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import api.error.ApiErrorException
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.promotion.ObtainNotificationPermissionPromotion
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.highrisk.detection.HighRiskDetectedDialogFragment
import com.mivalin.meldevel.feature.login.LinkedAccountsPromotionDialogFragment
import com.mivalin.meldevel.feature.mamaripoint.NotifyGetPointsDialogInitialValue
import com.mivalin.meldevel.feature.pointreward.PointRewardDialogFragment
import com.mivalin.meldevel.feature.push.NotificationPermissionPromotionDialogFragment
import com.mivalin.meldevel.feature.user.ChildAddDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import app.dialog.PointNotifyDialogFragment as NotifyGetPointsDialogFragment
import app.logging2.BaseUtils
import app.model3.RefreshEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model3.AddType
import app.model3.ChildBirthdayPopupTrigger as BirthdayPopupTrigger
import app.model3.ContentTarget
import app.model3.EngagementKind
import app.model3.RelatedVideosEvent
import app.miletro.api.MileTroCheckInApiResponse

/**
 * arity is a branch selector, not a parameter count. Values 0 to 14 have their own branches, and
 * any other value treats the payload as an adapter position, like 11.
 */
class QuestionFragmentEventHandler(
    private val fragment: QuestionFragment,
    private val arity: Int,
) : (Any?) -> Unit {

    override fun invoke(args: Any?) {
        when (arity) {
            0 -> {
                // Other payload types are ignored, so only a RefreshEvent reloads the question.
                if (args is RefreshEvent) {
                    fragment.refreshQuestion()
                }
            }
            1 -> {
                // A null payload is allowed and does nothing.
                val eventKey = args as EngagementKind?
                if (eventKey != null) {
                    // The pending action is cleared before it is handled, so the same event is
                    // consumed once.
                    fragment.userSharedViewModel.actionEvent.value = null
                    when (eventKey) {
                        EngagementKind.MarkHelpful -> {
                            // The data source is read and then cleared after the launch. When it
                            // is null nothing is sent, so a repeated MarkHelpful without a new
                            // source is ignored.
                            val receiver = fragment.userSharedViewModel.dataSource
                            if (receiver != null) {
                                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.sendHelpfulResult(receiver) }
                                fragment.userSharedViewModel.dataSource = null
                            }
                        }
                        EngagementKind.Answer, EngagementKind.ChildAnswer -> {
                            // Answers reuse the comment form's submit path by simulating a tap on
                            // its button.
                            fragment.binding.inputCommentForm.submitButton.performClick()
                        }
                        EngagementKind.Like -> {
                            val receiver = fragment.userSharedViewModel.dataSource
                            if (receiver != null) {
                                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.sendLikeResult(receiver) }
                                fragment.userSharedViewModel.dataSource = null
                            }
                        }
                        else -> {
                            // no-op
                        }
                    }
                }
            }
            2 -> {
                val obtainNotificationPermissionPromotion = args as ObtainNotificationPermissionPromotion
                val tag = NotificationPermissionPromotionDialogFragment::class.java.simpleName
                if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(tag) == null) {
                    val bottomSheetDialogFragment = NotificationPermissionPromotionDialogFragment()
                    bottomSheetDialogFragment.arguments = bundleOf(
                        "OBTAIN_NOTIFICATION_PERMISSION_PROMOTION" to obtainNotificationPermissionPromotion
                    )
                    bottomSheetDialogFragment.show(fragment.requireActivity().supportFragmentManager, tag)
                }
                // This observation is set up whether or not a new dialog was shown. Binding it to
                // viewLifecycleOwner ends it when the view is destroyed.
                fragment.pushViewModel.dialogEvent.observe(fragment.viewLifecycleOwner) {
                    fragment.onMemberNotificationPushCreated(obtainNotificationPermissionPromotion, it)
                }
            }
            3 -> {
                val pointGotEvent = args as MamariPointGotEvent
                val childFragmentManager = fragment.childFragmentManager
                // Invalid events never open the dialog. This is the only branch that uses the
                // child fragment manager.
                if (pointGotEvent !is MamariPointGotEvent.Invalid &&
                    childFragmentManager.findFragmentByTag("NotifyGetPointsDialogFragment") == null
                ) {
                    val initialValue = NotifyGetPointsDialogInitialValue(pointGotEvent)
                    NotifyGetPointsDialogFragment()
                        .apply { arguments = bundleOf("ARGS_INITIAL_VALUE" to initialValue) }
                        .show(childFragmentManager, "NotifyGetPointsDialogFragment")
                }
            }
            4 -> {
                val context = fragment.requireContext()
                // Uses the application context when it is available and falls back to the
                // fragment's context otherwise.
                val reviewManager = ReviewManagerFactory.create(context.applicationContext ?: context)
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view lifecycle scope, so the review request is cancelled
                    // with the view.
                    reviewRequestCoroutine(reviewManager, fragment)
                }
            }
            5 -> {
                val birthdayPopupTrigger = args as BirthdayPopupTrigger
                val tag = ChildAddDialogFragment::class.java.simpleName
                // The trigger is passed as its ordinal, so reordering the enum changes the value
                // the dialog reads. The promotion coroutine runs only when a new dialog is shown.
                fragment.requireActivity().supportFragmentManager.findFragmentByTag(tag) ?: run {
                    ChildAddDialogFragment()
                        .apply { arguments = Bundle().apply { putInt("type", birthdayPopupTrigger.ordinal) } }
                        .show(fragment.requireActivity().supportFragmentManager, tag)
                    val viewModel = fragment.questionViewModel
                    // Launched in viewModelScope, so it can outlive the fragment's view.
                    viewModel.viewModelScope.launch { viewModel.showPromotionCoroutine() }
                }
            }
            6 -> {
                val response = args as MileTroCheckInApiResponse
                fragment.parentFragmentManager.findFragmentByTag(PointRewardDialogFragment::class.java.simpleName) ?: run {
                    // Day count and URL come from the check-in response. The campaign type comes
                    // from the fragment's reward manager and is passed as an ordinal.
                    val day = response.totalCheckInCount
                    val url = response.url
                    val campaignType = fragment.pointRewardManager.rewardType
                    PointRewardDialogFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putInt("day", day)
                                putString("url", url)
                                putInt("campaign_type", campaignType.ordinal)
                            }
                        }
                        .show(fragment.parentFragmentManager, PointRewardDialogFragment::class.java.simpleName)
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // showPointRewards runs only when a new dialog was shown, and it runs
                        // in the view lifecycle scope.
                        fragment.showPointRewards()
                    }
                }
            }
            7 -> {
                val e = args as Throwable
                // Errors that are not API errors return early with no message.
                val apiErrorException = e as? ApiErrorException ?: return
                when (apiErrorException.errorCode) {
                    // Only these error codes show the generic error snackbar; any other API error
                    // is dropped without feedback.
                    2104, 2105, 2106, 2107, 3204, 3206 -> {
                        BaseUtils.showErrorSnackbar(fragment.activity, null)
                    }
                    else -> {
                        // no-op
                    }
                }
            }
            8 -> {
                val parentFragmentManager = fragment.requireActivity().supportFragmentManager
                // A null text becomes an empty string, so the bundle always carries a String.
                val questionContent = fragment.bindingState.text.orEmpty()
                parentFragmentManager.findFragmentByTag("HighRiskDetectedDialogFragment") ?: run {
                    HighRiskDetectedDialogFragment()
                        .apply { arguments = bundleOf("ARG_QUESTION_CONTENT" to questionContent) }
                        .show(parentFragmentManager, "HighRiskDetectedDialogFragment")
                }
            }
            9 -> {
                // Anchored to the activity's content view instead of the fragment's binding.
                Snackbar.make(
                    fragment.requireActivity().findViewById(android.R.id.content),
                    fragment.getString(R.string.au_id_failed),
                    0
                ).show()
            }
            10 -> {
                // Undoes the addObserver call made in branch 14 when the video view model signals
                // that it was cleared.
                fragment.viewLifecycleOwner.lifecycle.removeObserver(fragment.videoViewModel)
            }
            11 -> {
                // The payload is the adapter position to redraw.
                fragment.adapter
                    .notifyItemChanged(args as Int)
            }
            12 -> {
                val actionType: AddType = args as AddType
                // fragmentManager is nullable, so nothing is shown when it returns null.
                fragment.fragmentManager?.apply {
                    if (findFragmentByTag(NicknameRegisterDialogFragment::class.java.simpleName) == null)
                        run { NicknameRegisterDialogFragment()
                            .apply { arguments = Bundle().apply { putInt("ACTION_TYPE", actionType.ordinal) } }
                            .show(this, NicknameRegisterDialogFragment::class.java.simpleName)
                        }
                }
            }
            13 -> {
                val referer = args as ReferrerType
                val tag = "LinkedAccountsPromotionDialogFragment"
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                // Tagged by a fixed string, so a second promotion event while the dialog is open
                // is ignored.
                supportFragmentManager.findFragmentByTag(tag) ?: run {
                    val dialog = LinkedAccountsPromotionDialogFragment()
                    dialog.arguments = bundleOf("ARGS_REFERRER" to referer)
                    dialog.show(supportFragmentManager, tag)
                    val viewModel = fragment.questionViewModel
                    // The promotion call runs only when a new dialog was shown.
                    viewModel.viewModelScope.launch { viewModel.showPromotionSuspend() }
                }
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                for (target in args as ObservableArrayList<ContentTarget>) {
                    when (target) {
                        is RelatedVideosEvent -> {
                            target.viewModel = fragment.videoViewModel
                            fragment.viewLifecycleOwner.lifecycle.addObserver(fragment.videoViewModel)
                            // An emission of clearedSubject (onCleared) runs branch 10, which removes
                            // the lifecycle observer added just above.
                            val d = fragment.videoViewModel.clearedSubject.subscribe(QuestionFragmentEventHandler(fragment, 10))
                            // The subscription is added to the view model's disposables, so it is
                            // disposed together with that container.
                            fragment.videoViewModel.disposables.add(d)
                        }
                    }
                }
            }
            else -> {
                // This is the fallback for any unlisted code, and the payload must be an Int
                // position.
                fragment.adapter.notifyItemChanged(args as Int)
            }
        }
    }
}
