/*
 * Handles clicks in the repost confirm dialog by kind. Kind 0 builds an item view model from the
 * dialog's question and repositories, tracks the click and starts the repost continuation. Any
 * other kind dismisses the dialog.
 */
package com.mivalin.meldevel.feature.question

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.domain.model.question.Question
import kotlinx.coroutines.launch

class QuestionRepostClickListener(val owner: RepostConfirmDialogFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // With no callback set, the repost click does nothing, and lazyDefault.value must be a
                // Question or the cast throws.
                owner.callback?.also {
                    // The user repository, question repository and action data store must all be
                    // set before a repost click, because !! throws on any null.
                    val viewModel = QuestionItemViewModel(
                        owner.lazyDefault.value as Question,
                        owner.userRepository!!,
                        owner.questionRepository!!,
                        owner.userActionDataStore!!
                    )
                    val activity = it.activity
                    activity.tracker.trackEvent("QuestionRepostClick", mapOf())
                    // Launching in the activity's lifecycleScope ties the repost to the activity's
                    // lifecycle, not to the dialog's.
                    val scope = activity.lifecycleScope
                    val fragment = it.fragment
                    scope.launch {
                        QuestionRepostContinuation(activity, fragment, viewModel).invoke(this)
                    }
                }
            }

            else -> owner.dismiss()
        }
    }
}
