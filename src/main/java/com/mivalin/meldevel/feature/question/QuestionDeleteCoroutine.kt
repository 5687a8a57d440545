package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.article.ArticleDialogClickListener
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import dialogs.AlertDialogBuilder
import errors.showError

class QuestionDeleteCoroutine(
    private val owner: QuestionFragment,
    private val question: Question,
) {
    suspend fun run() {
        // runCatching catches any failure in the block, so the progress dialog is dismissed after
        // either outcome.
        owner.progressDialog.show()
        runCatching {
            val repository = owner.questionViewModel.questionRepository
            val id = question.id.value
            val answeredCount = question.answeredStatus.getAnsweredCount().value
            // The cast throws if the repository is another implementation, and that failure is
            // shown like any other error.
            val impl = repository as QuestionRepositoryImpl
            val api = impl.questionApi
            api.remove(id, answeredCount)
            owner.tracker
                .trackEvent("QuestionDelete", mapOf())
            AlertDialogBuilder(owner.requireActivity(), 0).apply {
                setMessage(R.string.question_show_question_remove_complete)
                setPositiveButton(R.string.ok, ArticleDialogClickListener(owner, 8))
                show()
            }
        }.onFailure {
            val context = owner.requireContext()
            it.showError(context, null)
        }
        owner.progressDialog.dismiss()
    }
}
