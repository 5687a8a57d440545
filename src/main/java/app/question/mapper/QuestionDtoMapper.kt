/*
 * Converts the network resources for one question into the domain Question, falling back to
 * lazyDefault values or default tags when inputs are null or empty. The four-argument toQuestion
 * does the work: it maps each field in turn, turns the tag list into Tags, hands the
 * answer-request resource to toAnswerRequestStatus, and passes everything to the Question
 * constructor by position. The other two overloads only call into it. One passes no tags and no
 * answer request. The other wraps a Boolean in a new AnswerRequestResource. The object keeps no
 * fields, so the calls need no set order.
 */
package app.question.mapper

import app.network.resource.AnswerRequestResource
import app.network.resource.QuestionResource
import app.network.resource.TagResource
import app.util2.AppUtils
import datetime.toDateTimeFromRecord
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.question.QuestionCategoryResolver
import com.mivalin.meldevel.domain.model.question.QuestionTagsFactory
import mapper.UserMapper

/**
 * Mapper that converts Resource DTOs into Domain models.
 */
object QuestionDtoMapper {

    // ---------------------------
    // Mapper: AnswerRequestStatus
    // ---------------------------
    fun toAnswerRequestStatus(resource: AnswerRequestResource?): Question.AnswerRequestStatus {
        // =========================
        // Mapper Null guard
        // =========================
        if (resource == null) {
            // A missing resource, or one whose isAvailable is null, yields the shared default
            // status, and no type codes are read.
            return Question.AnswerRequestStatus.lazyDefault.value
        }
        // 0) Required presence
        val isAvailable = resource.isAvailable ?: return Question.AnswerRequestStatus.lazyDefault.value

        // 1) Enum helpers
        fun toAnswererStatus(type: Int?): Question.AnswerRequestStatus.AnswererStatus =
            when (type) {
                // Only codes 1 to 3 map to a named status. Null, 0 or any other number, such as 4,
                // becomes Invalid, so bad server codes never throw here.
                1 -> Question.AnswerRequestStatus.AnswererStatus.Pregnant
                2 -> Question.AnswerRequestStatus.AnswererStatus.Parenting
                3 -> Question.AnswerRequestStatus.AnswererStatus.Desirous
                else -> Question.AnswerRequestStatus.AnswererStatus.Invalid
            }

        fun toChildrenCount(type: Int?): Question.AnswerRequestStatus.ChildrenCount =
            when (type) {
                // Unlike the other helpers, this table starts at 0. For example, 0 gives None, 2
                // gives GreaterThanTwo, and 3 or null gives Invalid.
                0 -> Question.AnswerRequestStatus.ChildrenCount.None
                1 -> Question.AnswerRequestStatus.ChildrenCount.One
                2 -> Question.AnswerRequestStatus.ChildrenCount.GreaterThanTwo
                else -> Question.AnswerRequestStatus.ChildrenCount.Invalid
            }

        // This uses the same 1 to 3 code layout as toAnswererAge. Keep the two in step if the
        // codes change.
        fun toChildCondition(type: Int?): Question.AnswerRequestStatus.ChildCondition =
            when (type) {
                1 -> Question.AnswerRequestStatus.ChildCondition.LessThan
                2 -> Question.AnswerRequestStatus.ChildCondition.Near
                3 -> Question.AnswerRequestStatus.ChildCondition.GreaterThan
                else -> Question.AnswerRequestStatus.ChildCondition.Invalid
            }

        fun toAnswererAge(type: Int?): Question.AnswerRequestStatus.AnswererAge =
            when (type) {
                1 -> Question.AnswerRequestStatus.AnswererAge.LessThan
                2 -> Question.AnswerRequestStatus.AnswererAge.Near
                3 -> Question.AnswerRequestStatus.AnswererAge.GreaterThan
                else -> Question.AnswerRequestStatus.AnswererAge.Invalid
            }

        // isAvailable is known to be non-null here, but each type code may still be null and then
        // maps to Invalid. The age field is read from answererConditionType.
        return Question.AnswerRequestStatus(
            isAvailable = isAvailable,

            answererStatus = toAnswererStatus(resource.answererStatusType),
            childrenCount = toChildrenCount(resource.childrenCountType),
            childCondition = toChildCondition(resource.childConditionType),
            answererAge = toAnswererAge(resource.answererConditionType)
        )



    }

    /**
     * Main QuestionResource mapper
     */
    fun toQuestion(
        resource: QuestionResource?,
        tags: List<TagResource>,
        answeredCount: Int?,
        answerRequest: AnswerRequestResource?
    ): Question {

        // =========================
        // Mapper Null guard
        // =========================
        if (resource == null)
            // A null resource yields the default question instead of throwing. An
            // unknown answered status further down still throws.
            return Question.lazyDefault.value

        // =========================
        // Mapper Id (required)
        // =========================
        val id =
            Question.Id(resource.id)

        // =========================
        // Mapper Body (required)
        // =========================
        val body =
            Question.Body(resource.content)

        // =========================
        // Mapper Status
        // =========================
        val status =
            if (resource.isClosed) Question.Status.Closed else Question.Status.Opened

        // =========================
        // Mapper Created
        // =========================
        val dtCreated =
            resource.created.toDateTimeFromRecord()
        // If the converted date reports isNow(), the shared Created default is stored instead of
        // that DateTime.
        val created =
            if (dtCreated.isNow()) Question.Created.lazyDefault.value else Question.Created(dtCreated)

        // =========================
        // Mapper Edited
        // =========================
        val dtEdited =
            if (resource.edited != null) resource.edited!!.toDateTimeFromRecord() else AppUtils.unknownDateTime()
        // A null edited record is first replaced by AppUtils.unknownDateTime(), then goes through
        // the same isNow() check as created.
        val edited =
            if (dtEdited.isNow()) Question.Edited.lazyDefault.value else Question.Edited(dtEdited)

        // =========================
        // Mapper Category (required)
        // =========================
        val category =
            QuestionCategoryResolver.categoryOf(resource.categoryId)

        // =========================
        // Mapper AdditionalText
        // =========================
        val additionalText =
            if (resource.additionalContent != null) Question.AdditionalText(resource.additionalContent!!) else Question.AdditionalText.lazyDefault.value

        // =========================
        // Mapper Image
        // =========================
         val imageUrl =
             Question.Image.Url(resource.imageUrl)
         // The url and name are wrapped as they are, with no lazyDefault for null.
         // QuestionMapper.toImage does substitute lazyDefault.
         val imageName =
             Question.Image.Name(resource.image)

        val image =
            Question.Image(imageUrl, resource.isSensitiveImage, imageName)

        // =========================
        // Mapper Tags
        // =========================
        val mappedTags =
            tags.map {
                // Each TagResource becomes one Tag carrying its id and name. The input order is
                // kept.
                Question.Tag(
                    Question.Tag.Id(it.id),
                    Question.Tag.Name(it.name)
                )
            }
        // This shadows the tags parameter. An empty list gives QuestionTagsFactory.defaultTags(),
        // so the two-argument overload, which passes emptyList(), always yields the default tags.
        val tags =
            if (mappedTags.isEmpty()) QuestionTagsFactory.defaultTags() else Question.Tags(mappedTags)


        // =========================
        // Mapper User
        // =========================
        val user =
            UserMapper.toUserSummary(resource.user)

        // =========================
        // Mapper AnsweredStatus
        // =========================
        val count = Question.AnsweredStatus.AnsweredCount(answeredCount ?: 0)
        // A null answeredCount becomes 0 above. So a resource whose status equals Answered.value,
        // with a null count, maps to Answered(AnsweredCount(0)).
        val answeredStatusValue = resource.answeredStatus
        val answeredStatus = if (answeredStatusValue == Question.AnsweredStatus.AnsweredType.Unanswered.value) {
            Question.AnsweredStatus.Unanswered(count)
        } else if (answeredStatusValue == Question.AnsweredStatus.AnsweredType.Answered.value) {
            Question.AnsweredStatus.Answered(count)
        } else if (answeredStatusValue == Question.AnsweredStatus.AnsweredType.BestAnswered.value) {
            Question.AnsweredStatus.BestAnswered(count)
        } else {
            // Any status code outside the three AnsweredType values reaches this line and throws a
            // plain Exception to the caller.
            throw Exception()
        }

        // =========================
        // Mapper AnswerRequestStatus
        // =========================
        val answerRequestStatus = toAnswerRequestStatus(answerRequest)

        // The arguments are positional, so their order must match the Question constructor. The
        // three false flags are fixed for every question mapped here.
        return Question(
            id,
            status,
            created,
            edited,
            category,
            body,
            additionalText,
            image,
            tags,
            user,
            false,
            false,
            false,
            answeredStatus,
            answerRequestStatus
        )

    }

    /**
     * Maps a question with no tags and no answer request. The result therefore gets default tags
     * and the default AnswerRequestStatus.
     */
    fun toQuestion(
        resource: QuestionResource?,
        answeredCount: Int? = null
    ): Question {
        return toQuestion(
            resource = resource,
            tags = emptyList(),
            answeredCount = answeredCount,
            answerRequest = null
        )
    }

    /**
     * Only isAvailable is set on the new AnswerRequestResource. Each type code it leaves outside 1
     * to 3 maps to Invalid in toAnswerRequestStatus.
     */
    fun toQuestionWithTags(
        resource: QuestionResource?,
        tagList: List<TagResource>,
        isAnswerRequest: Boolean,
        answeredCount: Int?
    ): Question {
        return toQuestion(
            resource = resource,
            tags = tagList,
            answeredCount = answeredCount,
            answerRequest = AnswerRequestResource(isAvailable = isAnswerRequest)
        )
    }


}
