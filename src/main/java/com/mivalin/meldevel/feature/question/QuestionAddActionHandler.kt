package com.mivalin.meldevel.feature.question

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.counter.UserRefreshEvent
import app.linkify.LinkBuilder
import app.linkify.LinkClickListener
import app.linkify.LinkSpec
import app.network.resource.UserFullResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ValueHolder
import answer.FilterType
import answer.UserStage
import kotlinx.coroutines.launch

// action selects which observer, link or back-press callback of the question screen this handler runs as
class QuestionAddActionHandler(
    private val activity: QuestionAddActivity,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * The type of data depends on action. A mismatched value throws ClassCastException at the
     * casts below.
     */
    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                val hasBirthday = data as Boolean
                // Once a birthday exists, a DESIROUS answerer choice is reset to DEFAULT and its
                // radio group cleared.
                if (hasBirthday) {
                    if (activity.viewModel.answererStatus.value == UserStage.DESIROUS) {
                        activity.binding.answerGroupB.clearCheck()
                        activity.viewModel.answererStatus.value = UserStage.DEFAULT
                    }
                }
            }
            1 -> {
                // Only DEFAULT clears the group; null and other values leave the selection.
                val isParenting = data as FilterType?
                if (isParenting == FilterType.DEFAULT) {
                    activity.binding.answerGroupE.clearCheck()
                }
            }
            2 -> {
                // Any other event type is ignored.
                if (data is UserRefreshEvent) {
                    // blockingSingle blocks the calling thread until the observable completes. The
                    // casts require a ValueHolder holding a UserFullResource.
                    val user = (activity.userRepository.userObservable
                        .blockingSingle() as ValueHolder<*>).value as UserFullResource
                    // The user must be set before the status fields and spinner are rebuilt from
                    // it.
                    activity.viewModel.setUser(user)
                    activity.viewModel.updateStatusFields()
                    activity.setupChildAgeSpinner()
                }
            }
            3 -> {
                val userStatus = data as UserStage?

                val errorColor: Int = R.color.md_error
                val defaultColor: Int = R.color.text_secondary

                // ユーザーの情報を取得
                val user = activity.userRepository.currentUser

                // 妊娠希望かどうか
                val isDesirous = user.pregnancy.isDesirous()
                val hasChildren = user.children.items.isNotEmpty()
                // A user who wants a pregnancy and has no children gets the softer warning text in
                // the secondary colour. Everyone else gets the required text in the error colour.
                val isForwardToUserEdit = (isDesirous && !hasChildren)

                when (userStatus) {
                    UserStage.PREGNANT -> {
                        // PREGNANT animates hintLayout, while PARENTING animates resultLayout.
                        TransitionManager.beginDelayedTransition(activity.binding.hintLayout)
                        val (msg, color) = if (isForwardToUserEdit) {
                            R.string.question_add_answer_request_warning_due_date to defaultColor
                        } else {
                            R.string.question_add_answer_request_required_due_date to errorColor
                        }
                        activity.binding.requiredDueDateOrChildBirthday.setText(msg)
                        activity.binding.requiredDueDateOrChildBirthday.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                color
                            )
                        )

                        // The link uses the same colour as the message. A tap routes to action 5,
                        // which opens user edit.
                        val linkSpec = LinkSpec(activity.getString(R.string.question_add_answer_request_required_child_birthday_link)).apply {
                            this.color = ContextCompat.getColor(
                                activity,
                                color
                            )
                            this.clickListener = LinkClickListener(
                                QuestionAddActionHandler(
                                    activity,
                                    5
                                )
                            )
                        }

                        val view = activity.binding.requiredDueDateOrChildBirthday
                        LinkBuilder().apply {
                            this.context = view.context
                            this.textView = view
                            // The text is read after setText above, so links apply to the new
                            // message. Reordering would link the old text.
                            this.text = view.text
                            this.links.add(linkSpec)
                            this.apply()
                        }
                    }
                    UserStage.PARENTING -> {
                        TransitionManager.beginDelayedTransition(activity.binding.resultLayout)
                        val (msg, color) = if (isForwardToUserEdit) {
                            R.string.question_add_answer_request_warning_child_birthday to defaultColor
                        } else {
                            R.string.question_add_answer_request_required_child_birthday to errorColor
                        }
                        activity.binding.requiredDueDateOrChildBirthday.setText(msg)
                        activity.binding.requiredDueDateOrChildBirthday.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                color
                            )
                        )

                        // A tap routes to action 6, which also opens user edit.
                        val linkSpec = LinkSpec(activity.getString(R.string.question_add_answer_request_required_child_birthday_link)).apply {
                            this.color = ContextCompat.getColor(
                                activity,
                                color
                            )
                            this.clickListener = LinkClickListener(
                                QuestionAddActionHandler(
                                    activity,
                                    6
                                )
                            )
                        }

                        val view = activity.binding.requiredDueDateOrChildBirthday
                        LinkBuilder().apply {
                            this.context = view.context
                            this.textView = view
                            this.text = view.text
                            this.links.add(linkSpec)
                            this.apply()
                        }
                    }
                    else -> {}
                }
            }
            // Actions 4, 5 and 6 all open user edit.
            4 -> {
                activity.navigator.openUserEdit(activity)
            }
            5 -> {
                activity.navigator.openUserEdit(activity)
            }
            6 -> {
                activity.navigator.openUserEdit(activity)
            }
            7 -> {
                val tag = FirstQuestionGuideDialog::class.java.simpleName
                activity.supportFragmentManager.run {
                    // The tag check keeps a second guide dialog from stacking on the first.
                    if (findFragmentByTag(tag) == null) {
                        FirstQuestionGuideDialog().show(activity.supportFragmentManager, tag)
                    }
                }
            }
            else -> {
                // Any action not listed above is the back-press handler, and data must be the
                // OnBackPressedCallback.
                val callback = data as OnBackPressedCallback
                // Typed text or a non-empty image URL triggers the exit confirmation. A null or
                // empty URL counts as no image.
                if (activity.binding.inputText.text.isNotEmpty() || (activity.imageUrl2.isNullOrEmpty().not())) {
                    activity.lifecycleScope.launch {
                        confirmExitDialog(
                            activity
                        )
                    }
                } else {
                    // With nothing entered, the screen closes without asking.
                    activity.finish()
                }
            }
        }
    }
}
