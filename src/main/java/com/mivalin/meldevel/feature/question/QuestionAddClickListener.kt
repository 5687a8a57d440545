/*
 * Dispatches the question-add screen's button clicks by an integer code. The codes cover saving
 * the draft, confirming image removal, opening the premium, FAQ, category and image-picker
 * screens, and going back. Any other code validates the question and then confirms posting it.
 * Each confirmation is a MaterialAlertDialog whose yes button hands off to
 * QuestionAddDialogClickListener and whose no button uses ConciergeDialogClickListener code 1.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.compat.SharedHelpers
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.model3.RequestSource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.concierge.ConciergeDialogClickListener
import answer.DistanceBand
import answer.ParentingStatus as UserStage
import kotlinx.coroutines.launch

// action selects which of the question screen's click handlers this listener runs
class QuestionAddClickListener(
    private val activity: QuestionAddActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Draft saving suspends, so it runs in the activity's lifecycle scope and is
                // cancelled if the activity is destroyed.
                activity.lifecycleScope.launch {
                    SaveDraftCoroutine(activity).run()
                }
            }
            1 -> {
                val binding = activity.binding
                if (binding.bannerImage.resources != null) {
                    // Yes hands off to QuestionAddDialogClickListener code 0, and tapping outside
                    // cancels the dialog.
                    MaterialAlertDialogBuilder(activity, 0)
                        .setTitle(activity.getString(R.string.confirm))
                        .setMessage(activity.getString(R.string.image_delete_confirm))
                        .setPositiveButton(
                            activity.getString(R.string.yes),
                            QuestionAddDialogClickListener(
                                activity,
                                0
                            )
                        )
                        .setNegativeButton(
                            activity.getString(R.string.no),
                            ConciergeDialogClickListener(1)
                        )
                        .setCancelable(true)
                        .show()
                }
            }
            2 -> {
                activity.navigator.openPremiumSubscribeWebView(
                    activity,
                    RequestSource.AnswerRequest,
                    ReferrerType.QuestionAdd(null)
                )
            }
            3 -> {
                // The help-icon tap is tracked before the FAQ opens.
                activity.tracker.trackEvent("FirstQuestionGuideHelpIconTap", emptyMap())
                activity.navigator.openFaq(
                    context = activity,
                    url = "faq-question-guide"
                )
            }
            4 -> {
                val dialog = QuestionCategoryBottomSheet()
                dialog.show(activity.supportFragmentManager, null)
            }
            5 -> {
                // The picker's contract takes Unit as its input.
                activity.imagePicker.launch(Unit)
            }
            6 -> {
                activity.onBackPressed()
            }
            7 -> {
                activity.navigator.openFaq(
                    context = activity,
                    url = "faq-answer-request"
                )
            }
            else -> {
                val title = activity.binding.inputText.text
                // The checks run in this order: length, then the answer-request fields, then the
                // category. The first failure shows a snackbar and returns before any dialog. For
                // example, 14 characters fail and 15 pass, counted as UTF-16 chars of the text.
                if (title.toString().length < 15) {
                    // Passes 15 as the format argument so that the message quotes the same minimum
                    // as the check.
                    SharedHelpers.showSnackbar(
                        activity.binding.root,
                        activity.getString(
                            R.string.question_add_validate_content_length_format,
                            15
                        ),
                        0
                    )
                    return
                }

                /* === ▼ ここから回答リクエスト判定 ▼ === */
                val viewModel = activity.viewModel
                val userStatus = viewModel.answererStatus.value

                val user = viewModel.userRepository.currentUser
                // A desirous user with no children is exempt from both the weeks and the age
                // checks below.
                val isAnonymousPregnancy =
                    user.pregnancy.isDesirous() && user.children.value.isEmpty()

                // For example, PREGNANT with pregnancyCondition DEFAULT for a user who is not
                // exempt yields false with the weeks-of-pregnancy message. PARENTING with
                // childCondition DEFAULT yields the child-age message. Every other case, including
                // a null status, passes with id 0, which is never shown.
                val (isAnswererInfoValidated, errorResId) =
                    if (userStatus == UserStage.PREGNANT && viewModel.pregnancyCondition.value == DistanceBand.DEFAULT && !isAnonymousPregnancy) {
                        false to R.string.question_add_answer_request_required_child_status_weeks_of_pregnancy
                    } else if (userStatus == UserStage.PARENTING && viewModel.childCondition.value == DistanceBand.DEFAULT && !isAnonymousPregnancy) {
                        false to R.string.question_add_answer_request_required_child_age
                    } else {
                        true to 0
                    }
                if (!isAnswererInfoValidated) {
                    SharedHelpers.showSnackbar(
                        activity.binding.root,
                        errorResId
                    )
                    return
                }
                /* === ▲ ここまで回答リクエスト判定 ▲ === */

                val categoryId = (activity.viewModel.selectedCategory.value)?.id
                // Either a missing category or a category whose id is null blocks posting.
                if (categoryId == null) {
                    SharedHelpers.showSnackbar(
                        activity.binding.root,
                        R.string.question_add_required_category
                    )
                    return
                }

                // This is reached only after all three checks pass, and the actual posting is left
                // to QuestionAddDialogClickListener code 1.
                MaterialAlertDialogBuilder(activity, 0)
                    .setTitle(activity.getString(R.string.confirm))
                    .setMessage(activity.getString(R.string.question_add_confirm))
                    .setPositiveButton(
                        activity.getString(R.string.yes),
                        QuestionAddDialogClickListener(
                            activity,
                            1
                        )
                    )
                    .setNegativeButton(
                        activity.getString(R.string.no),
                        ConciergeDialogClickListener(1)
                    )
                    .setCancelable(true)
                    .show()
            }
        }
    }
}
