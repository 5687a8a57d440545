/*
 * Resolves values QuestionFragment needs lazily, chosen by caseIndex. Indices 0 to 7 read fragment
 * arguments, 8 builds the list adapter, 9 builds the sending dialog, 10 focuses the comment input,
 * 11 to 15 return ad views, and 16 or any higher index launch lifecycle-scoped coroutines. The
 * adapter gets providers 11 to 17 of this class, so it fetches ad views and starts check-in or
 * calendar work only when it invokes them.
 */
package com.mivalin.meldevel.feature.question

import android.app.ProgressDialog
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import kotlinx.coroutines.launch
import android.os.Bundle
import app.model3.CheckInProgressHolder
import app.model3.ShowDayEvent
import com.mivalin.meldevel.feature.pointreward.DayRewardDialogFragment

class QuestionScreenProvider(
    val fragment: QuestionFragment,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // requireArguments throws when the fragment has no arguments, and getInt gives 0 for a
        // missing key.
        0 -> fragment.requireArguments().getInt("question_id")

        1 -> fragment.requireArguments().getInt("answer_id")

        // A missing query becomes an empty string, while index 4 keeps null for missing text.
        2 -> fragment.requireArguments().getString("query") ?: ""

        // The safe cast yields null, rather than throwing, when the extra is absent or of another
        // type; index 5 works the same way.
        3 -> fragment.requireArguments().getParcelable<Parcelable>("from_question_add_category") as? Question.Category

        4 -> fragment.requireArguments().getString("questioned_text")

        5 -> {
            fragment.requireArguments().getParcelable<Parcelable>("referrer") as? ReferrerType
        }

        6 -> {
            // Throws if referrer is still null, so resolve this index only after referrer is set.
            fragment.referrer!!.toBundle()
        }

        // Unlike indices 3 and 5, this cast throws when the value has another type; a missing
        // extra gives null.
        7 -> fragment.requireArguments().getParcelable<Parcelable>("get_point") as GetPointResource?

        8 -> {
            val items = fragment.questionViewModel.items
            // blockingSingle blocks the calling thread until the user observable completes, and
            // throws unless exactly one item was emitted; the !! throws when that item's value is
            // null.
            val currentUser = (fragment.userRepository as UserRepositoryImpl).fetchUser().blockingSingle().value!!
            QuestionShowListAdapter(
                items,
                currentUser,
                fragment.navigator,
                fragment.tracker,
                QuestionScreenProvider(fragment, 11),
                QuestionScreenProvider(fragment, 12),
                QuestionScreenProvider(fragment, 13),
                QuestionScreenProvider(fragment, 14),
                QuestionScreenProvider(fragment, 15),
                QuestionScreenProvider(fragment, 16),
                QuestionScreenProvider(fragment, 17),
                BestAnswerHandler(fragment),
            )
        }

        9 -> {
            // Falls back to the application context when the fragment is detached
            val context: Context = fragment.activity ?: MainApplication.getInstance().applicationContext
            ProgressDialog(context).apply {
                // Style 0 is the spinner. The dialog cannot be cancelled by the user and is only
                // built here, not shown.
                setProgressStyle(0)
                setCancelable(false)
                setMessage(context.getString(R.string.sending))
            }
        }

        10 -> fragment.binding.inputCommentForm.commentInput.requestFocus()

        11 -> fragment.searchAdView

        12 -> fragment.articleAdView

        13 -> fragment.pendingAdView

        14 -> fragment.tagAdView

        15 -> fragment.officialAdView

        16 -> {
            // The provider returns Unit at once, and the launched work is cancelled when the
            // fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                PointRewardAuthCoroutine(fragment).run()
            }
            Unit
        }

        else -> {
            fragment.lifecycleScope.launch {
                CalendarFeatureScreen(fragment).run()
            }
            Unit
        }
    }
}

/**
 * The point-reward check-in calendar on the question screen: when a check-in day is due
 * (CampaignStateChecker.getCheckInProgress), its day dialog is shown once, with the check-in guide, as
 * the main screen does (feature/main showDayRewardDialog).
 */
class CalendarFeatureScreen(
    private val fragment: QuestionFragment,
) {
    suspend fun run() {
        val manager = fragment.pointRewardManager
        when (val checkInProgress = manager.getCheckInProgress()) {
            is ShowDayEvent -> {
                val fragmentManager = fragment.requireActivity().supportFragmentManager
                val tag = DayRewardDialogFragment::class.java.simpleName
                // The tag check prevents a duplicate day dialog.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    DayRewardDialogFragment().apply {
                        arguments = Bundle().apply {
                            putInt("day", checkInProgress.day)
                            // Passed by ordinal, as the dialog reads it.
                            putInt("campaign_type", manager.rewardType.ordinal)
                        }
                    }.show(fragmentManager, tag)
                    // The guide appears only together with a newly shown dialog, so a repeat run
                    // while the dialog is still attached shows neither.
                    manager.showCheckInGuide()
                }
            }

            CheckInProgressHolder -> {}
        }
    }
}
