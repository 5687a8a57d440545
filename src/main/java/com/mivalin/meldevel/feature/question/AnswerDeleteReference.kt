/*
 * Deletes an answer when invoked with it, working through the fragment held by the given
 * BestAnswerHandler. A coroutine shows a progress dialog, asks the question view model to delete
 * the answer, sends an AnswerDelete tracking event and confirms in an alert. Any thrown failure
 * shows an error snackbar instead.
 */
package com.mivalin.meldevel.feature.question

import answer.Answer
import com.mivalin.meldevel.R
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.logging2.BaseUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AnswerDeleteReference(private val receiver: BestAnswerHandler) : (Answer) -> Unit {
   override fun invoke(item: Answer) {
      val fragment = receiver.fragment

      // Tied to the fragment's view lifecycle, so the work is cancelled when the fragment's view
      // is destroyed.
      fragment.viewLifecycleOwner.lifecycleScope.launch {
         fragment.progressDialog.show()
         try {
            val answerId = item.id
            fragment.questionViewModel.deleteAnswer(answerId)
            fragment.tracker.trackEvent("AnswerDelete", mapOf("AnswerId" to answerId.value))
            MaterialAlertDialogBuilder(fragment.requireActivity(), 0)
               .setMessage(R.string.question_show_answer_remove_complete)
               .setPositiveButton(R.string.ok, null).show()
         } catch (e: Throwable) {
            BaseUtils.showErrorSnackbar(fragment.activity, null)
         }
         // Runs after either the success path or the catch, so the progress dialog closes in both
         // cases.
         fragment.progressDialog.dismiss()
      }
   }

}
