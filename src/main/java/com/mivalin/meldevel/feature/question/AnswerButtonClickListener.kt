/*
 * Handles clicks on the question screen's answer buttons, with the action passed at construction
 * picking the path. ACTION_BACK hands the press to the host activity's back handling. Any other
 * action first reads the current user synchronously from the user repository. A user without a
 * name gets NicknameRegisterDialogFragment. Otherwise the answer text must be at least ten
 * characters before ConfirmAnswerDialogFragment opens, and that dialog's buttons go to
 * AnswerConfirmDialogListener with 0 for negative and 1 for positive.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import android.view.View
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar
import app.model3.EngagementKind
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

class AnswerButtonClickListener(
    val fragment: QuestionFragment,
    val action: Int,
) : View.OnClickListener {


    override fun onClick(view: View) {
        when (action) {
            ACTION_BACK -> {
                with(fragment) {
                    requireActivity().onBackPressed()
                }
            }
            else -> {
                // blockingSingle holds this click until userObservable delivers its single item,
                // so the name check below sees the stored user.
                val user = (fragment.userRepository as UserRepositoryImpl).userObservable.blockingSingle().value!!

                // A blank name, whether empty or only whitespace, sends the user to registration.
                // The kind given to the dialog is ChildAnswer only when pendingClicks has exactly
                // one entry, so a size of 0 or 2 gives Answer.
                if (user.name.isBlank()) {
                    // 名前未設定なら登録モーダルを出す
                    val engagementKind =
                        if (fragment.pendingClicks.size == 1) EngagementKind.ChildAnswer else EngagementKind.Answer

                    val fragmentManager = fragment.parentFragmentManager
                    val tag = NicknameRegisterDialogFragment::class.java.simpleName
                    // The tag lookup stops repeated taps from stacking a second nickname dialog
                    // while one is still shown.
                    if (fragmentManager.findFragmentByTag(tag) == null) {
                        val newFragment = NicknameRegisterDialogFragment()
                        newFragment.arguments = Bundle().apply {
                            // The kind is passed by its enum name, so the dialog has to read it
                            // back under "ARG_ACTION".
                            putString("ARG_ACTION", engagementKind.name)
                        }
                        newFragment.show(fragmentManager, tag)
                    }
                } else {
                    // 回答時の文字数制限

                    val answer = fragment.bindingState.text
                    val length = answer.length

                    // Length counts UTF-16 chars. For example, 7 characters give required = 3,
                    // which fills the snackbar message.
                    if (length < 10) {
                        val required = 10 - length
                        Snackbar
                            .make(
                                fragment.binding.root,
                                fragment.getString(
                                    R.string.error_input_min_length_validation,
                                    required
                                ),
                                Snackbar.LENGTH_SHORT
                            )
                            .show()
                    } else {
                        fragment.tracker.trackEvent("AnswerConfirmShow", emptyMap())
                        val description = fragment.bindingState.text
                        val imageUrl = fragment.imageUrl
                        val dialog = ConfirmAnswerDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("description", description)
                                putString("image_url", imageUrl)
                            }
                            negativeListener = AnswerConfirmDialogListener(fragment, this, 0)
                            positiveListener = AnswerConfirmDialogListener(fragment, this, 1)
                        }
                        // The dialog is shown with a null tag and no lookup first, unlike the
                        // nickname dialog.
                        dialog.show(fragment.requireActivity().supportFragmentManager, null)
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_BACK = 0
    }
}
