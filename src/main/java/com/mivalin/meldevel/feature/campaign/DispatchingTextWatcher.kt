/*
 * Routes edit-text changes to one of several screens, chosen by inputType, and only onTextChanged
 * does any work. Each branch casts target to that kind's screen, so a target of another type
 * throws ClassCastException. Kinds 0 to 5 have their own branches, and every other value goes to
 * the review detail branch.
 */
package com.mivalin.meldevel.feature.campaign

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.mivalin.meldevel.domain.model.user.Email
import com.mivalin.meldevel.feature.concierge.ConciergeQuestionShowWebViewActivity
import com.mivalin.meldevel.feature.login.transfer.UserTransferTokenRequestActivity
import com.mivalin.meldevel.feature.question.QuestionAddActivity
import com.mivalin.meldevel.feature.question.QuestionFragment
import com.mivalin.meldevel.feature.question.NicknameRegisterDialogFragment
import com.mivalin.meldevel.feature.question.questionTextEmitter
import com.mivalin.meldevel.feature.review.ReviewDetailActivity
import com.mivalin.meldevel.feature.review.ReviewAddCommentEvent

class DispatchingTextWatcher(
  val target: Any,
  val inputType: Int,
) : TextWatcher {
  override fun beforeTextChanged(
    text: CharSequence,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    text: CharSequence,
    start: Int,
    before: Int,
    count: Int
  ) {
    when (inputType) {
      0 -> {
        target as CampaignFragment
        // Send stays enabled only while the field holds at least one character.
        target.campaignBinding.formBinding.sendButton.isEnabled = text.isNotEmpty()
      }

      1 -> {
        target as ConciergeQuestionShowWebViewActivity
        target.viewModel.answer.value = text.toString()
      }

      2 -> {
        target as UserTransferTokenRequestActivity
        target.viewModel.email.value = Email(text.toString())
      }

      3 -> {
        target as NicknameRegisterDialogFragment
        target.viewModel.mutableText.value = text.toString()
      }

      4 -> {
        target as QuestionAddActivity
        // Whitespace-only text keeps the button disabled, since "  " trims to empty.
        target.binding.nextButton.isEnabled = text.trim().isNotEmpty()
        // A new coroutine is launched in the activity's lifecycle scope for every change.
        target.lifecycleScope.launch {
          target.questionTextEmitter(text).invoke(this)
        }
      }

      5 -> {
        target as QuestionFragment
        target.gradientColorParser.textLength = text.length
        // Emptying the field drops the pending click and parent entries.
        if (text.isEmpty()) {
          target.pendingClicks.clear()
          target.pendingParents.clear()
        }
      }

      else -> {
        // Every change, including emptying the field, is sent as a comment event carrying the full
        // text.
        target as ReviewDetailActivity
        target.viewModel.value.handleAction(
          ReviewAddCommentEvent(text.toString())
        )
      }
    }
  }

  override fun afterTextChanged(editable: Editable) {
  }
}
