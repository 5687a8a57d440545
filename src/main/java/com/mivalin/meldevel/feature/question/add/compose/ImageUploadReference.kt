/*
 * Wraps the view model's loadImage as a suspending callable, so an instance can be passed where
 * postQuestion expects its image upload function.
 */
package com.mivalin.meldevel.feature.question.add.compose

import android.net.Uri
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.question.add.QuestionAddViewModel

/**
 * [postQuestion] の `onPostedImage` に参照として渡すための
 * クラス.
 */
internal class ImageUploadReference(
    private val receiver: QuestionAddViewModel
) {
    suspend operator fun invoke(imageUri: Uri): Question.Image? {
        return receiver.loadImage(uri = imageUri)
    }
}
