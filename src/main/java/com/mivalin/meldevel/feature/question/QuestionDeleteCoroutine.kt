/*
 * Deletes a question through the question API while the fragment's progress dialog is showing,
 * then reports the outcome. The cast, the remove call, the tracking and the completion dialog all
 * sit in one runCatching. A failure at any of these steps shows an error snackbar instead, and the
 * progress dialog is dismissed afterwards either way.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.article.ArticleDialogClickListener
import com.mivalin.meldevel.infra.repository.QuestionRepositoryImpl
import app.logging2.BaseUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class QuestionDeleteCoroutine(
    private val owner: QuestionFragment,
    private val question: Question,
) {
    suspend fun run() {
        owner.progressDialog.show()
        runCatching {
            val repository = owner.questionViewModel.questionRepository
            val id = question.id.value
            val answeredCount = question.answeredStatus.answeredCount.value
            // The cast to the implementation reaches questionApi; any other repository type makes
            // it throw, which lands in onFailure.
            val impl = repository as QuestionRepositoryImpl
            val api = impl.questionApi
            // The answered count is sent together with the id.
            api.remove(id, answeredCount)
            owner.tracker
                .trackEvent("QuestionDelete", mapOf())
            MaterialAlertDialogBuilder(owner.requireActivity(), 0).apply {
                setMessage(R.string.question_show_question_remove_complete)
                setPositiveButton(R.string.ok, ArticleDialogClickListener(owner, 8))
                show()
            }
        }.onFailure {
            BaseUtils.showErrorSnackbar(owner.activity, null)
        }
        owner.progressDialog.dismiss()
    }
}
