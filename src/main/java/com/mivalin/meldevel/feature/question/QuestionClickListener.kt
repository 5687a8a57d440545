/*
 * A single View.OnClickListener that dispatches on clickId. Each number from 0 to 28 casts target
 * to one specific screen, dialog, view holder or adapter and runs that target's action, and any
 * other number is handled as a KenkolabWebViewActivity. Most kinds only close something by finish,
 * dismiss or a back press. The others send a tracking event, evaluate script in a web view, open a
 * filter sheet, hand an intent, event or action to a view model, reload a page or start a
 * coroutine. The clicked view itself is never read.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.model3.QuestionCategoryTab as QuestionCategory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.amazon.device.ads.u
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.concierge.ConciergeDialogClickListener
import com.mivalin.meldevel.feature.concierge.ConciergeStringCallback
import com.mivalin.meldevel.feature.region.RegionCityItem
import com.mivalin.meldevel.feature.region.RegionSettingByZipcodeActivity
import com.mivalin.meldevel.feature.region.RegionSettingViewModel
import com.mivalin.meldevel.feature.region.UpdateRegionForCityCoroutine
import com.mivalin.meldevel.feature.review.ReviewCommentViolationAddActivity
import com.mivalin.meldevel.feature.review.ReviewDetailFragment
import com.mivalin.meldevel.feature.review.ReviewEventHandler
import com.mivalin.meldevel.feature.review.ReviewListCategoryActivity
import com.mivalin.meldevel.feature.review.ReviewViolationAddActivity
import com.mivalin.meldevel.feature.search.SearchFilterBottomSheet
import com.mivalin.meldevel.feature.search.SearchResultActivity
import com.mivalin.meldevel.feature.search.SearchResultFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.AddChildViewHolder
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.ClickedNextButton
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildDataFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceEvent
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance.DiagnosisChildDataGuidanceViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.DiagnosisSearchRegionErrorFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.ClickedConfirmNextButton
import com.mivalin.meldevel.feature.tutorial.diagnosis.region.error.SearchRegionErrorViewModel
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.DiagnosisUserStatusFragment
import com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus.UserStatusAction
import com.mivalin.meldevel.feature.user.UserEditActivity
import com.mivalin.meldevel.feature.user.UserEditAdapter
import com.mivalin.meldevel.feature.user.UserEditDialogListener
import com.mivalin.meldevel.feature.video.VideoShowActivity
import com.mivalin.meldevel.feature.webview.AppWebViewActivity
import com.mivalin.meldevel.feature.webview.BaseWebViewFragment2
import com.mivalin.meldevel.feature.webview.BrochureWebViewActivity
import com.mivalin.meldevel.feature.webview.ContactActivity
import com.mivalin.meldevel.feature.webview.CustomAppWebViewActivity
import com.mivalin.meldevel.feature.webview.KenkolabWebViewActivity
import com.mivalin.meldevel.util.AnalyticsDestination
import kotlinx.coroutines.launch
import com.mivalin.meldevel.feature.question.saveDefaultNickname

// Shared click handler; clickId selects which action is run on target.
class QuestionClickListener(
   val target: Any,
   val clickId: Int
) : View.OnClickListener {
   /**
    * Nothing is cast until a click arrives, so a clickId paired with a target of the wrong type
    * throws ClassCastException only at click time, not at construction.
    */
   override fun onClick(v: View?) {
      when (clickId) {
         // DraftQuestionSaveDialog passes itself with kind 0 for its first button.
         0 -> {
            val view = target as DraftQuestionSaveDialog
            view.dismiss()
         }
         1 -> {
            val view = target as FirstQuestionsActivity
            view.finish()
         }
         // Goes through the host activity's back handling rather than removing the fragment
         // directly.
         2 -> {
            val view = target as PhotoViewerFragment
            view.requireActivity().onBackPressed()
         }
         3 -> {
            val view = target as QuestionDetailActivity
            view.onBackPressed()
         }
         4 -> {
            val view = target as QuestionSearchResultActivity
            view.finish()
         }
         5 -> {
            val view = target as RepostQuestionDialogFragment
            view.dismiss()
         }
         6 -> {
            val view = target as SearchLatestQuestionDialog
            view.dismiss()
         }
         7 -> {
            val view = target as ViolationReportActivity
            view.finish()
         }
         8 -> {
            val view = target as RegionSettingByZipcodeActivity
            view.finish()
         }
         // The region-add event goes to all three analytics destinations before the loading check,
         // so every tap sends it, even when no new update starts.
         9 -> {
            val view = target as RegionCityItem
            val callback = view.callback
            val item = view.model
            // The cast fails unless callback.b holds a RegionSettingViewModel (the callback's kind 14).
            val viewModel = callback.b as RegionSettingViewModel
            viewModel.tracker.sendEvent(
               "RegionSettingRegionAdd",
               emptyMap(),
               setOf(AnalyticsDestination.MIXPANEL, AnalyticsDestination.FIREBASE, AnalyticsDestination.KARTE)
            )

            // loading keeps updates from overlapping: the first tap sets it and launches
            // UpdateRegionForCityCoroutine, and while it stays true, further taps start nothing.
            // This branch never clears it.
            if (!viewModel.loading) {
               viewModel.loading = true
               // Runs in the view model's scope, so the update does not depend on the clicked row
               // staying on screen and is cancelled only when the view model is cleared.
               viewModel.viewModelScope.launch {
                  viewModel.UpdateRegionForCityCoroutine(item)
               }
            }
         }
         // Reads window.meldevel.state.reviewAdd from the page script. The web view delivers the
         // JSON-encoded result asynchronously to ConciergeStringCallback kind 1, which wraps a
         // ReviewEventHandler of kind 3 for this fragment.
         10 -> {
            val view = target as ReviewDetailFragment
            val handler = ReviewEventHandler(view, 3)
            view.binding.webView.evaluateJavascript(
               "window.meldevel.state.reviewAdd",
               ConciergeStringCallback(handler, 1)
            )
         }
         11 -> {
            val view = target as ReviewCommentViolationAddActivity
            view.finish()
         }
         12 -> {
            val view = target as ReviewListCategoryActivity
            view.finish()
         }
         13 -> {
            val view = target as ReviewViolationAddActivity
            view.finish()
         }
         14 -> {
            val view = target as SearchResultActivity
            view.finish()
         }
         // Opens the search filter sheet preset to the QUESTION_SEARCH tab. The arguments store
         // that enum's ordinal under category_filter_id, so reordering the enum changes the stored
         // number. The sheet is shown through the fragment's child fragment manager, which ties it
         // to SearchResultFragment's lifecycle.
         15 -> {
            val view = target as SearchResultFragment
            val category = QuestionCategory.QUESTION_SEARCH
            SearchFilterBottomSheet().apply {
               arguments = Bundle().apply {
                  putInt("category_filter_id", category.ordinal)
               }
               adLayout = u(view, 16)
            }.show(view.childFragmentManager, null)

         }
         // Kinds 16, 18, 19 and 20 do not touch views. Each hands the tap to its fragment's view
         // model as a fixed intent, event or action, and kind 17 defers to the view holder's own
         // onClick.
         16 -> {
            val view = target as DiagnosisChildDataFragment
            view.viewModel.onIntent(ClickedNextButton.instance)
         }
         17 -> {
            val view = target as AddChildViewHolder
            view.onClick()
         }
         18 -> {
            val view = target as DiagnosisChildDataGuidanceFragment
            val viewModel: DiagnosisChildDataGuidanceViewModel = view.viewModel
            viewModel.onEvent(DiagnosisChildDataGuidanceEvent.TappedProceed)
         }
         19 -> {
            val view = target as DiagnosisSearchRegionErrorFragment
            val viewModel: SearchRegionErrorViewModel = view.viewModel
            viewModel.onAction(ClickedConfirmNextButton)
         }
         20 -> {
            val view = target as DiagnosisUserStatusFragment
            view.viewModel.onAction(UserStatusAction.FINISH)
         }
         21 -> {
            val view = target as NicknameRegisterDialogFragment
            // Saved in viewModelScope like the dialog's own confirm button (NicknameEditClickListener 0).
            view.viewModel.viewModelScope.launch {
               view.viewModel.saveDefaultNickname()
            }
         }
         22 -> {
            val view = target as UserEditAdapter
            // When the adapter has no adLoader, the click does nothing.
            view.adLoader?.let { listener ->
               (listener.b as UserEditActivity).run {
                  // If editRequest equals a freshly built request, the region setting screen opens
                  // at once with the EditUserProfile referrer; otherwise a confirmation dialog is
                  // shown first.
                  if (editRequest == buildEditRequest()) {
                     preferences.openRegionSetting(this, ReferrerType.EditUserProfile)
                  } else {
                     // The negative button uses ConciergeDialogClickListener kind 3 and the
                     // positive button uses UserEditDialogListener kind 4 for this activity. Being
                     // cancelable, the dialog can also be closed with back or an outside touch.
                     MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.edit_profile_close_confirm_title))
                        .setMessage(getString(R.string.edit_profile_close_confirm_description))
                        .setNegativeButton(getString(R.string.edit_profile_close_confirm_negative), ConciergeDialogClickListener(3))
                        .setPositiveButton(getString(R.string.edit_profile_close_confirm_positive), UserEditDialogListener(this,4))
                        .setCancelable(true).show()
                  }
               }
            }
         }
         23 -> {
            val view = target as VideoShowActivity
            view.onBackPressed()
         }
         24 -> {
            val view = target as AppWebViewActivity
            view.finish()
         }
         25 -> {
            val view = target as BaseWebViewFragment2
            // Reloads the current page in place instead of closing the screen.
            view.binding.webView.reload()
         }
         26 -> {
            val view = target as BrochureWebViewActivity
            view.finish()
         }
         27 -> {
            val view = target as ContactActivity
            view.onBackPressed()
         }
         28 -> {
            val view = target as CustomAppWebViewActivity
            view.finish()
         }
         else -> {
            // Fallback for every clickId not listed above, including negative or larger numbers,
            // so any such kind needs a KenkolabWebViewActivity target.
            val view = target as KenkolabWebViewActivity
            view.finish()
         }
      }
   }

}
