package com.mivalin.meldevel.feature.question

import answer.Answer
import com.mivalin.meldevel.R
import kotlinx.coroutines.launch
import ktx.viewLifecycleScope
import nd.b_2
import network.api.showError

class AnswerDeleteReference(private val receiver: BestAnswerHandler) : (Answer) -> Unit {
   override fun invoke(item: Answer) {
      val fragment = receiver.fragment

      fragment.viewLifecycleScope.launch {
         // The catch covers any Throwable from removal, tracking or the dialog, so the dismiss
         // below is reached on both paths.
         fragment.progressDialog.show()
         try {
            val answerId = item.id
            fragment.viewModel.removeAnswer(answerId)
            // This is tracked only after removeAnswer returns without throwing.
            fragment.analytics.trackEvent("AnswerDelete", mapOf("AnswerId" to answerId.value))
            b_2(fragment.requireActivity(), 0)
               .d(R.string.question_show_answer_remove_complete)
               .j(R.string.ok, null).show()
         } catch (e: Throwable) {
            val context = fragment.requireContext()

            showError(e, context, null)
         }
         fragment.progressDialog.dismiss()
      }
   }

}
