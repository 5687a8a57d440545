/*
 * Runs the question-add screen's reactions as one function object chosen by an integer code, and
 * each code reads or changes the activity's binding, view model, user repository or navigator.
 * Codes 0, 1 and 3 react to birthday and parenting-status values. Code 2 reloads the user after a
 * counter event. Codes 4 to 6 open user editing, 7 shows the guide dialog, and any other code
 * handles back-press.
 */
package com.mivalin.meldevel.feature.question

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.counter.CounterEvent
import app.network.resource.UserFullResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ValueHolder
import answer.ParentingStatus
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import kotlinx.coroutines.launch

// action selects which observer, link or back-press callback of the question screen this handler runs as
class QuestionAddActionHandler(
    private val activity: QuestionAddActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                // This is an unchecked cast, so anything other than a non-null Boolean throws
                // ClassCastException.
                val hasBirthday = data as Boolean
                if (hasBirthday) {
                    // When the value is true, a DESIROUS answerer status is reset to DEFAULT and
                    // group B's selection is cleared to match.
                    if (activity.viewModel.answererStatus.value == ParentingStatus.DESIROUS) {
                        activity.binding.answerGroupB.clearChecked()
                        activity.viewModel.answererStatus.value = ParentingStatus.DEFAULT
                    }
                }
            }
            1 -> {
                // Because the cast is nullable, null passes and leaves group E as it is; only
                // DEFAULT clears it.
                val isParenting = data as ParentingStatus?
                if (isParenting == ParentingStatus.DEFAULT) {
                    activity.binding.answerGroupE.clearChecked()
                }
            }
            2 -> {
                // Any other data type is ignored.
                if (data is CounterEvent) {
                    // blockingSingle waits on the calling thread and throws unless the stream
                    // emits exactly one item, and the held value must be a UserFullResource or the
                    // cast fails.
                    val user = (activity.userRepository.userObservable
                        .blockingSingle() as ValueHolder<*>).value as UserFullResource
                    // The user is set before the status fields and the child-age spinner are
                    // refreshed.
                    activity.viewModel.setUser(user)
                    activity.viewModel.updateStatusFields()
                    activity.setupChildAgeSpinner()
                }
            }
            3 -> {
                val userStatus = data as ParentingStatus?

                val errorColor: Int = R.color.md_error
                // These are color resource ids that are only resolved later through
                // ContextCompat.getColor.
                val defaultColor: Int = R.color.text_secondary

                // ユーザーの情報を取得
                val user = activity.userRepository.currentUser

                // 妊娠希望かどうか
                val isDesirous = user.pregnancy.isDesirous()
                val hasChildren = user.children.value.isNotEmpty()
                // For example, a desirous user with no children gets the warning text in the
                // secondary color. A desirous user with children, or any user who is not desirous,
                // gets the required text in the error color.
                val isForwardToUserEdit = (isDesirous && !hasChildren)

                // A null status, or any status other than PREGNANT and PARENTING, leaves the hint
                // text untouched.
                when (userStatus) {
                    ParentingStatus.PREGNANT -> {
                        // Starts a delayed transition on the hint layout so that the text and
                        // color changes below are animated.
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

                        // The link is the child-birthday link string found inside the new message,
                        // and tapping it runs code 5, which opens user editing.
                        val linkSpec = Link(activity.getString(R.string.question_add_answer_request_required_child_birthday_link))
                            .setTextColor(ContextCompat.getColor(activity, color))
                            .setOnClickListener { QuestionAddActionHandler(activity, 5).invoke(it) }

                        val view = activity.binding.requiredDueDateOrChildBirthday
                        // build applies link spans to the text already in the view, so it must run
                        // after setText above.
                        LinkBuilder.on(view).addLink(linkSpec).build()
                    }
                    ParentingStatus.PARENTING -> {
                        // This follows the same steps as the pregnant case, but it animates the
                        // result layout, uses the child-birthday messages, and its link runs code
                        // 6.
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

                        val linkSpec = Link(activity.getString(R.string.question_add_answer_request_required_child_birthday_link))
                            .setTextColor(ContextCompat.getColor(activity, color))
                            .setOnClickListener { QuestionAddActionHandler(activity, 6).invoke(it) }

                        val view = activity.binding.requiredDueDateOrChildBirthday
                        LinkBuilder.on(view).addLink(linkSpec).build()
                    }
                    else -> {}
                }
            }
            4 -> {
                // Codes 4, 5 and 6 all open the user edit screen.
                activity.navigator.openUserEdit(activity)
            }
            5 -> {
                activity.navigator.openUserEdit(activity)
            }
            6 -> {
                activity.navigator.openUserEdit(activity)
            }
            7 -> {
                // The class's simple name is used as the fragment tag, and the lookup prevents a
                // second guide dialog while one is still held by the fragment manager.
                val tag = FirstQuestionGuideDialog::class.java.simpleName
                activity.supportFragmentManager.run {
                    if (findFragmentByTag(tag) == null) {
                        FirstQuestionGuideDialog().show(activity.supportFragmentManager, tag)
                    }
                }
            }
            else -> {
                val callback = data as OnBackPressedCallback
                // Typed text or a non-empty image URL counts as unsaved input, so the exit
                // confirmation runs in the activity's lifecycle scope instead of closing;
                // otherwise the activity finishes at once.
                if (activity.binding.inputText.text.isNotEmpty() || (activity.imageUrl.isNullOrEmpty().not())) {
                    activity.lifecycleScope.launch {
                        confirmExitDialog(
                            activity
                        )
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }
}

// Offers to save the form as the draft when it differs from the stored one (ConfirmExitDialogJob).
private suspend fun confirmExitDialog(activity: QuestionAddActivity) = ConfirmExitDialogJob(activity).run()
