/*
 * Posts an answer or reply from the question fragment's input state, with a progress dialog open
 * for the whole call. The request is built from the fragment's text, image and pending lists and
 * sent through the answer repository's API. The job then reloads the answers, clears the input,
 * scrolls to the post and passes the returned point result to the view model, either for a point
 * event or for category promotions. An exception anywhere in that chain shows an error snackbar.
 */
package com.mivalin.meldevel.feature.question

import android.text.TextUtils
import answer.api.AnswerAddRequestBody
import com.google.android.material.snackbar.Snackbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import app.logging2.BaseUtils
import app.meldevel.hideKeyboard

internal class PostAnswerJob(private val fragment: QuestionFragment) {
    suspend fun run() {
        fragment.progressDialog.show()
        // A parent id is taken only when exactly one pending parent exists; with zero or two
        // entries parentAnswerId stays null.
        val tagId = fragment.pendingParents.takeIf { it.size == 1 }?.get(0)?.value
        // The request flag is true only for a post without a parent whose current question reports
        // a valid answer request; a null current question counts as false.
        val isValid = tagId == null &&
                fragment.questionViewModel.getCurrentQuestion()?.isAnswerRequestValid() == true

        val answerAddRequestBody = AnswerAddRequestBody(
            content = fragment.bindingState.text,
            questionId = fragment.questionId,
            isRequested = isValid,
            image = fragment.imageName,
            parentAnswerId = tagId,
            targetUserIdList = fragment.pendingClicks
        )
        runCatching {
            // If this call throws, none of the reset below runs, so the typed text and image stay
            // in place.
            val postAnswer = fragment.questionViewModel.answerRepository.api.add(answerAddRequestBody)

            val answer = postAnswer.answer
            val question = postAnswer.question
            val gotPoint = postAnswer.getPoint

            fragment.questionViewModel.refreshAnswers(fragment.questionId)

            // 入力状態をリセットしてバインディングに変更を通知する
            fragment.bindingState.notifyPropertyChanged(8)
            fragment.bindingState.apply {
                enabled = false
                notifyPropertyChanged(9)
                text = ""
                notifyPropertyChanged(5)
                notifyPropertyChanged(1)
            }

            // 画像アップロード状態を消す
            fragment.imageUrl = null
            fragment.imageName = null
            fragment.pendingClicks.clear()
            fragment.pendingParents.clear()

            fragment.resetInputs()

            // 投稿した回答（返信の場合は親の回答）の位置にスクロールする
            val answerIdToScroll = answer.parentAnswerId ?: answer.id
            val answerPosition = fragment.adapter.findPosition(answerIdToScroll)
            if (answerPosition != null) {
                fragment.binding.questionShowList.scrollToPosition(answerPosition)
            }

            // A null point result gives false here, so no bonus snackbar is shown.
            val isFirstAnswerBonus =
                gotPoint?.type ==  MamariPointGotEvent.Kind.FirstAnswerForQuestion.value
            if (isFirstAnswerBonus) {
                Snackbar.make(
                    fragment.binding.root,
                    fragment.getString(R.string.question_show_first_answer_bonus),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            hideKeyboard(fragment.requireActivity(), fragment.binding.root)

            // The ids are compared as nullable values, so a question and answer that both lack a
            // user also take this branch.
            if (question.user?.id == answer.user?.id) {
                // 自身の質問への回答の場合
                fragment.tracker.trackEvent("ReplyAdd", mapOf("IsContainImage" to TextUtils.isEmpty(answer.image).not()))

                fragment.questionViewModel.pointResource = gotPoint
                fragment.questionViewModel.handlePointEvent()
            } else {
                // 他人の質問への回答の場合
                question.user?.id?.let {
                    fragment.tracker.trackAnswerAdd(
                        TextUtils.isEmpty(answer.image).not(),
                        isFirstAnswerBonus,
                        fragment.previousPage,
                        answerAddRequestBody.parentAnswerId == null &&
                                fragment.questionViewModel.getCurrentQuestion()?.isAnswerRequestValid() == true,
                        question.id,
                        it,
                        fragment.sourceArgument
                    )
                    val category = QuestionCategoryResolver.categoryOf(question.categoryId)
                    // In both branches pointResource is assigned before the view model call that
                    // follows it.
                    fragment.questionViewModel.pointResource = gotPoint
                    fragment.questionViewModel.showPromotions(category)
                }
            }
        }.onFailure {
            BaseUtils.showErrorSnackbar(fragment.activity, null)
        }
        // Runs after success or failure, because runCatching also catches exceptions thrown after
        // the post itself succeeded.
        fragment.progressDialog.dismiss()
    }
}
