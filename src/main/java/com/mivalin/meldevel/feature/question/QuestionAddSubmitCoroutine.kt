/*
 * Submits a new question from the add-question screen, then either opens the new question's detail
 * page or reports the failure. A progress dialog covers the whole call: it is dismissed at the end
 * after success and after handled errors, or just before a cancellation is rethrown. How a failure
 * is reported depends on whether the view model holds a pending answer request.
 */
package com.mivalin.meldevel.feature.question

import android.app.Activity
import android.content.Intent
import kotlin.coroutines.cancellation.CancellationException
import api.error.ApiErrorException
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.model3.ApiErrorCode
import network.api.showError

internal suspend fun QuestionAddActivity.submitQuestionAdd(
    content: String,
    categoryId: Int,
    imageName: String
) {
    // 投稿処理
    progressDialog.show()

    try {
        // isAnswerRequest below is true exactly when the second value of this pair is non-null.
        val (addQuestionResource, questionRequestedAt) = viewModel.addAnswerRequest(content, categoryId, imageName)
        setResult(Activity.RESULT_OK, Intent())
        // 追加した質問の詳細ページを開く
        with (addQuestionResource.question) {
            tracker.trackQuestionAdd(
                questionId = id,
                isContainImage = imageName != "",
                categoryId = categoryId,
                referrer = referrer,
                isAnswerRequest = questionRequestedAt != null,
                isUseDraft = viewModel.hasPendingChange,
                categorySetOperation = viewModel.pendingCategoryInfo,
            )
            // Inside with, this.categoryId and this.content belong to the saved question. The bare
            // categoryId given to the tracker is the function's parameter, because parameters
            // shadow receiver members.
            val category = QuestionCategoryResolver.categoryOf(this.categoryId)
            navigator.openQuestion(
                this@submitQuestionAdd,
                id,
                ReferrerType.QuestionAdd(category.id.value),
                category,
                // openQuestion's last three slots are QuestionShowIntentFactory's questionedText,
                // getPoint and flag, passed on in that order.
                this.content,
                addQuestionResource.getPoint,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        // 下書きを削除
        viewModel.deleteDrafts()
        finish()
    } catch (t: Throwable) {
        // A cancellation skips all error reporting and the final dismiss below, so the dialog is
        // closed here before the exception propagates.
        if (t is CancellationException) {
            progressDialog.dismiss()
            throw t
        }
        if (viewModel.pendingAnswerRequest != null) {
            if (t is ApiErrorException) {
                // An already-requested error still counts as success: the screen returns RESULT_OK
                // and closes without showing a dialog.
                if (t.errorCode == ApiErrorCode.ALREADY_REQUESTED.code) {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    val message = buildString {
                        append(getString(R.string.question_add_answer_request_failed_answer_request))
                        // When an API error code is present, it is appended in parentheses; for
                        // example, a code of 400 gives the message text followed by (400).
                        t.errorCode?.let { append("($it)") }
                    }
                    MaterialAlertDialogBuilder(this@submitQuestionAdd, 0)
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.ok), QuestionAddDialogClickListener(this@submitQuestionAdd, 3))
                        .setCancelable(false)
                        .show()
                }
            } else {
                MaterialAlertDialogBuilder(this@submitQuestionAdd, 0)
                    .setMessage(getString(R.string.question_add_answer_request_failed_add_question))
                    .setPositiveButton(getString(R.string.ok), QuestionAddDialogClickListener(this@submitQuestionAdd, 4))
                    .setCancelable(false)
                    .show()
            }
        } else {
            // Without a pending answer request, every failure goes to the shared showError
            // handler.
            showError(t, this@submitQuestionAdd, null)
        }
    }
    progressDialog.dismiss()
}
