package app.repository

import android.net.Uri
import answer.AnswerImage
import campaign.model.IxvaRexAttachmentImage
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

/** Uploads of the images a user attaches to questions, answers, campaign entries, the profile and circle chat. */
interface ImageRepository {
    suspend fun uploadQuestionImage(contentUri: Uri): Question.Image

    suspend fun uploadAnswerImage(contentUri: Uri): AnswerImage

    suspend fun uploadIxvaRexImage(contentUri: Uri): IxvaRexAttachmentImage

    suspend fun uploadUserIcon(contentUri: Uri): User.Icon

    suspend fun uploadBelroTraImage(contentUri: Uri): Pair<String, Uri>
}
