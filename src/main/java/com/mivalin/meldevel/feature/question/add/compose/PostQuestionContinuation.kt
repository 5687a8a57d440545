/*
 * Posts a question in two suspending steps, an optional image upload and then the question post
 * with the uploaded image, raising a shared progress flag before both and clearing it on every
 * exit.
 */
package com.mivalin.meldevel.feature.question.add.compose

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import logging.AppLogger

/**
 * 質問の投稿を行う.
 */
internal suspend fun postQuestion(
    isPostProgress: MutableState<Boolean>,
    uiState: QuestionAddUiState,
    onPosted: (Question, GetPointResource) -> Unit,
    onPostedImage: suspend (imageUri: Uri) -> Question.Image,
    apiErrorHandleState: UserSuspensionState,
    onPostedQuestion: suspend (
        questionBody: String,
        categoryId: Question.Category.Id,
        questionImage: Question.Image?
    ) -> Pair<Question, GetPointResource>,
) {
    isPostProgress.value = true
    // With no image URI this stays null and the post goes ahead without an image; an upload
    // failure is logged and reported, and the function ends before posting.
    val postableImage = uiState.imageUri?.let { imageUri ->
        try {
            onPostedImage(
                imageUri,
            )
        } catch (e: Throwable) {
            AppLogger.d(e)
            apiErrorHandleState.setError(e)
            isPostProgress.value = false
            return
        }
    }

    // The catch block returns, so let only receives the question and point pair from a successful
    // post.
    try {
        onPostedQuestion(
            uiState.content,
            uiState.categoryId,
            postableImage
        )
    } catch (e: Throwable) {
        apiErrorHandleState.setError(e)
        isPostProgress.value = false
        return
    }.let { (question, getPointResource) ->
        onPosted(question, getPointResource)
    }
    isPostProgress.value = false
}
