/*
 * Routes a dialog click to one action chosen by an integer kind, casting target to the type that
 * kind expects. The branches finish a screen, forward an event, open a screen or return a chosen
 * city, and kinds without a branch do nothing. The target and the kind must be paired correctly,
 * because a mismatch fails its cast only when the click arrives.
 */
package com.mivalin.meldevel.feature.article

import android.app.Activity
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.mivalin.meldevel.domain.model.region.City
import com.mivalin.meldevel.feature.concierge.ConciergeFragment
import com.mivalin.meldevel.feature.dailymessage.DailyMessageActivity
import com.mivalin.meldevel.feature.login.LoginStartFragment
import com.mivalin.meldevel.feature.login.LoginStartOption
import com.mivalin.meldevel.feature.login.transfer.UserTransferVerifyActivity
import com.mivalin.meldevel.feature.question.QuestionShowActivity
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.review.ReviewDetailActivity
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.search.DiagnosisSelectRegionDialogFragment
import com.mivalin.meldevel.util.ActivityNavigator

class ArticleDialogClickListener(
    private val target: Any,
    private val kind: Int
) : DialogInterface.OnClickListener {
    /**
     * Always builds kind 11: the navigator opens the FAQ from the given activity.
     */
    constructor(navigator: ActivityNavigator, activity: Activity) : this(navigator to activity, 11)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(kind) {
            11 -> {
                // This is the pair built by the secondary constructor, and because the FAQ key is
                // fixed, every kind-11 dialog opens the same entry.
                val (navigator, activity) = target as Pair<ActivityNavigator, Activity>
                navigator.openFaq(activity, "faq-email-exist")
            }
            10 -> {
                val dialogFragment = target as DiagnosisSelectRegionDialogFragment
                // In a list dialog, which is the index of the tapped item, so it selects the city
                // at that position in cities.cities; an index outside that list throws.
                val city = dialogFragment.cities.cities.get(which)
                // The receiver must listen on the same request key and read the same bundle key to
                // get the City.
                dialogFragment.setFragmentResult("SelectRegionDialogFragment", bundleOf("RESULT_SELECTED_CITY" to city as City))
            }
            9 -> {
                (target as ReviewDetailActivity).finish()
            }
            // Kinds 8 and 1 finish the fragment's host activity, and requireActivity throws if the
            // fragment is no longer attached.
            8 -> {
                (target as QuestionFragment).requireActivity().finish()
            }
            7 -> {
                (target as QuestionShowActivity).finish()
            }
            // Kind 6 runs a function supplied by the caller and discards its return value.
            6 -> {
                (target as () -> Any?).invoke()
            }
            4 -> {
                val userTransferVerifyActivity = target as UserTransferVerifyActivity
                userTransferVerifyActivity.navigator.openMain(userTransferVerifyActivity)
            }
            3 -> {
                val loginStartFragment = target as LoginStartFragment
                // This only reports the confirmation; handleEvent decides what happens next.
                loginStartFragment.viewModel.handleEvent(LoginStartOption.DIALOG_CONFIRMED)
            }
            2 -> {
                (target as DailyMessageActivity).finish()
            }
            1 -> {
                (target as ConciergeFragment).requireActivity().finish()
            }
            // ArticleEventHandler passes kind 0 to its error dialog, so confirming an error closes
            // the article screen.
            0 -> {
                (target as ArticleActivity).finish()
            }
            // Kind 5 (an older main screen's au ID login) stands in
            // ArticleDialogClickListenerOlderScreensLibraryInlines.kt, out of the build.
            // Kind 12 and the unlisted kinds were the Facebook login SDK's own dialog listeners
            // (R8 merged them here); nothing in the app builds them, and they stand in
            // ArticleDialogClickListenerLibraryInlines.kt, out of the build.
            else -> Unit
        }
    }
}
