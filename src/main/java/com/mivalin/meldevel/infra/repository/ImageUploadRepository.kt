/*
 * Uploads an image given by content URI to the image API and converts each response into the model
 * its caller expects. Every public method picks an ImageType, passes the URI to the shared private
 * upload helper, and maps the returned name and url into a question, answer, campaign, user-icon
 * or chat attachment value. The content resolver is used only to build the request body that
 * carries the image.
 */
package com.mivalin.meldevel.infra.repository

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import answer.AnswerImage
import answer.ImageName
import answer.ImageUrl
import app.repository.ImageRepository
import campaign.model.AttachmentName
import campaign.model.AttachmentUrl
import campaign.model.IxvaRexAttachmentImage
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.network.api.image.ImageApi
import imageupload.ImageType
import l8.ImageUploadApiResponse
import network.api.ResizedImageRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ImageUploadRepository(
    private val contentResolver: ContentResolver,
    private val api: ImageApi,
) : ImageRepository {

    /**
     * Every public upload goes through here. The image type is sent as a plain-text part next to
     * the image body.
     */
    private suspend fun uploadImage(imageType: ImageType, contentUri: Uri): ImageUploadApiResponse {
        // The type value is turned into its string form before it becomes the request part.
        val type = imageType.type.toString().toRequestBody()
        // The body gets the resolver and URI rather than image bytes, so reading the image is left
        // to ResizedImageRequestBody.
        return api.upload(type, ResizedImageRequestBody(contentResolver, contentUri))
    }

    override suspend fun uploadQuestionImage(contentUri: Uri): Question.Image {
        return uploadImage(ImageType.QUESTION_ATTACHMENT_IMAGE, contentUri)
            .let {
                // Question images are always marked as not sensitive at upload time.
                Question.Image(
                    url = Question.Image.Url(it.url),
                    isSensitive = false,
                    name = Question.Image.Name(it.name)
                )
            }
    }

    override suspend fun uploadAnswerImage(contentUri: Uri): AnswerImage {
        return uploadImage(ImageType.ANSWER_ATTACHMENT_IMAGE, contentUri)
            .let {
                AnswerImage(
                    url = ImageUrl(it.url),
                    name = ImageName(it.name)
                )
            }
    }

    override suspend fun uploadIxvaRexImage(contentUri: Uri): IxvaRexAttachmentImage {
        return uploadImage(ImageType.CAMPAIGN_COMMENT_ATTACHMENT_IMAGE, contentUri)
            .let {
                // The arguments are positional: the url comes first, then the name.
                IxvaRexAttachmentImage(
                    AttachmentUrl(it.url),
                    AttachmentName(it.name),
                )
            }
    }

    override suspend fun uploadUserIcon(contentUri: Uri): User.Icon {
        return uploadImage(ImageType.USER_ICON, contentUri)
            .let {
                // User.Icon takes the raw response strings without wrapper types.
                User.Icon(
                    name = it.name,
                    url = it.url,
                )
            }
    }

    override suspend fun uploadBelroTraImage(contentUri: Uri): Pair<String, Uri> {
        return uploadImage(ImageType.CIRCLE_CHAT_ATTACHMENT_IMAGE, contentUri)
            .let {
                // Only this upload turns the url string into a Uri, and it returns the name first
                // and the Uri second.
                it.name to it.url.toUri()
            }
    }
}
