/*
 * Builds a domain Question from a QuestionContentApiResponse, using the nested question resource
 * together with the tags, answered count and answer-request flag held on the response. The
 * companion's toQuestion assembles the Question in one constructor call. It delegates dates to
 * toCreated and toEdited, the image to toImage and the answered state to toAnsweredStatus. All of
 * these are companion functions, so none need the instance value, which simply holds one
 * QuestionMapper.
 */
package app.question.mapper

import app.util2.AppUtils
import datetime.toDateTimeFromRecord
import api.question.QuestionContentApiResponse
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import mapper.UserMapper
import model.datetime.DateTime2
import app.network.resource.QuestionResource
import tag.TagMapper

class QuestionMapper {

    companion object {
        val instance =
            QuestionMapper()

        /**
         * The answer-request part is built from resource.isAnswerRequest alone. All four of its
         * detail fields are set to Invalid.
         */
        fun toQuestion(resource: QuestionContentApiResponse): Question {
            val questionResource: QuestionResource =
                resource.question
            val id =
                Question.Id(questionResource.id)
            val createdResource =
                questionResource.content
            val body =
                if (createdResource != null) Question.Body(createdResource) else null
            // Missing content makes the whole mapping fall back to Question.lazyDefault.value, so a
            // Question is never built here without a Body.
            return if (body != null) {
                // A null tag list gives an empty Tags here, whereas QuestionDtoMapper substitutes
                // default tags. Each tag goes through TagMapper.toTag with false.
                Question(
                    id,
                    if (questionResource.isClosed) Question.Status.Closed else Question.Status.Opened,
                    toCreated(questionResource.created),
                    toEdited(questionResource.edited),
                    QuestionCategoryResolver.categoryOf(questionResource.categoryId),
                    body,
                    if (questionResource.additionalContent != null) Question.AdditionalText(
                        questionResource.additionalContent
                            ?: ""
                    ) else Question.AdditionalText.lazyDefault.value,
                    toImage(questionResource.imageUrl, questionResource.image, questionResource.isSensitiveImage),
                    Question.Tags(resource.tags?.map { TagMapper.toTag(it, false) } ?: listOf()),
                    UserMapper.toUserSummary(questionResource.user),
                    false,
                    false,
                    false,
                    toAnsweredStatus(questionResource.answeredStatus, resource.answeredCount),
                    Question.AnswerRequestStatus(
                        resource.isAnswerRequest,
                        Question.AnswerRequestStatus.AnswererStatus.Invalid,
                        Question.AnswerRequestStatus.ChildrenCount.Invalid,
                        Question.AnswerRequestStatus.ChildCondition.Invalid,
                        Question.AnswerRequestStatus.AnswererAge.Invalid
                    )
                )
            } else {
                Question.lazyDefault.value
            }
        }

        /**
         * This uses the same three-way code table as QuestionDtoMapper. Any unmatched value throws
         * a plain Exception, and toQuestion does not catch it.
         */
        fun toAnsweredStatus(
            answeredStatusValue: Int,
            answeredCount: Int?
        ): Question.AnsweredStatus {
            // A null count becomes 0. For example, a status equal to BestAnswered.value with a
            // null count gives BestAnswered(AnsweredCount(0)).
            val count = Question.AnsweredStatus.AnsweredCount(
                answeredCount
                    ?: 0
            )
            return if (answeredStatusValue == Question.AnsweredStatus.AnsweredType.Unanswered.value) {
                Question.AnsweredStatus.Unanswered(
                    answeredCount = count
                )
            } else if (answeredStatusValue == Question.AnsweredStatus.AnsweredType.Answered.value) {
                Question.AnsweredStatus.Answered(
                    answeredCount = count
                )
            } else if (answeredStatusValue == Question.AnsweredStatus.AnsweredType.BestAnswered.value) {
                Question.AnsweredStatus.BestAnswered(
                    answeredCount = count
                )
            } else throw Exception()
        }

        fun toCreated(
            record: DateTime2?
        ): Question.Created {
            // A null record goes through AppUtils.unknownDateTime(). When the resulting DateTime
            // reports isNow(), the shared Created default is returned in its place.
            val dt = if (record != null) record.toDateTimeFromRecord() else AppUtils.unknownDateTime()
            return if (dt.isNow()) Question.Created.lazyDefault.value else Question.Created(dt)
        }

        fun toEdited(
            record: DateTime2?
        ): Question.Edited {
            // This mirrors toCreated step for step but yields Edited values, so a change to one
            // date rule likely belongs in both.
            val dt = if (record != null) record.toDateTimeFromRecord() else AppUtils.unknownDateTime()
            return if (dt.isNow()) Question.Edited.lazyDefault.value else Question.Edited(dt)
        }

        /**
         * A null url or name becomes the shared lazyDefault. A null isSensitiveImage counts
         * as not sensitive.
         */
        fun toImage(
            imageUrl: String?,
            imageName: String?,
            isSensitiveImage: Boolean?
        ): Question.Image {
            return Question.Image(
                url =
                    if (imageUrl != null) Question.Image.Url(imageUrl) else Question.Image.Url.lazyDefault.value,
                isSensitive =
                    isSensitiveImage ?: false,
                name =
                    if (imageName != null) Question.Image.Name(imageName) else Question.Image.Name.lazyDefault.value
            )
        }


    }
}
