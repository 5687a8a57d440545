/*
 * Hosts the review add web page, with ReviewAddViewModel state deciding which URL loads, when the
 * reply error snackbar shows and when to return to the review list. Finish events from both
 * ReviewAddViewModel and UserBirthdayAddViewModel reload the page with description JSON data. A
 * result launcher re-sends ShowedReviewAdd whenever a launched screen returns. Both toolbar
 * navigation and the back press close the whole activity.
 */
package com.mivalin.meldevel.feature.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.review.ReviewAddUrl
import com.mivalin.meldevel.feature.user.UserBirthdayAddViewModel
import com.mivalin.meldevel.util.ActivityNavigator
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ReviewDetailFragment : ReviewBaseFragment() {

    val viewModel: ReviewAddViewModel by activityViewModels()

    private val userViewModel: UserBirthdayAddViewModel by activityViewModels()

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment is started; the result code and data are ignored, and any return
     * re-sends ShowedReviewAdd.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        viewModel.handleAction(ShowedReviewAdd.INSTANCE)
    }

    @Inject
    lateinit var reviewSettings: ActivityNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().finish()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            },
        )

        addButtonOnClick = {
            launcher.launch(it)
        }

        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.finishEvents.observe(viewLifecycleOwner, ::handleAction)
        userViewModel.finishEvents.observe(viewLifecycleOwner, ::handleAction)

        viewModel.handleAction(ShowedReviewAdd.INSTANCE)
    }

    private fun render(state: ReviewAddViewState) {
        if (state.url != ReviewAddUrl.EMPTY) {
            loadUrlIfChanged(state.url.url)
        }
        // The error action is sent right after the snackbar so the view model can drop the flag;
        // otherwise each later emission would show the snackbar again.
        if (state.isShowReplyError) {
            errorStatusSnack(true)
            viewModel.handleAction(ErrorStatusAction.ERROR_STATUS)
        }
        if (state.isFinishPostReviewAdd) {
            // reviewSettings is lateinit, so it must be injected before a state with this flag
            // arrives; otherwise reading it throws UninitializedPropertyAccessException.
            reviewSettings.goBackTo<ReviewListCategoryActivity>()
            viewModel.handleAction(ReloadedPostReviewAdd.RELOAD)
        }
    }

    private fun handleAction(event: FinishEvent) {
        when (event) {
            is FinishEvent.ReviewAdd -> {
                // INITIAL_VALUE is never passed on; it is replaced by DescriptionType.default(),
                // the same value a UserBirthdayAdd event always uses.
                if (event.description != DescriptionType.INITIAL_VALUE) {
                    loadUrlIfChanged(viewModel.readDescriptionJsonData(event.description))
                } else {
                    loadUrlIfChanged(viewModel.readDescriptionJsonData(DescriptionType.default()))
                }
            }
            is FinishEvent.UserBirthdayAdd -> {
                loadUrlIfChanged(viewModel.readDescriptionJsonData(DescriptionType.default()))
            }
        }
    }

    /** The reply could not be posted: a snackbar says so. */
    private fun errorStatusSnack(show: Boolean) {
        if (show) Snackbar.make(requireView(), R.string.o2_review_reply_error, Snackbar.LENGTH_LONG).show()
    }

    /** Back to the open [T] screen (the review list), closing the screens above it. */
    private inline fun <reified T : Activity> ActivityNavigator.goBackTo() {
        // Because SINGLE_TOP is also set, an existing list activity receives this intent through
        // onNewIntent instead of being recreated.
        startActivity(
            Intent(requireContext(), T::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
        )
    }
}
