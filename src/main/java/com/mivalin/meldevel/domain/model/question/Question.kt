/*
 * Models a single question as a Parcelable value, wrapping most fields in small nested types and
 * deriving a display state and a few checks from them. The nested wrappers mostly rely on
 * Parcelize, while Question and AnswerRequestStatus write their own parcels and leave reading to
 * separate creator objects, so the write order here fixes what those creators must read. Each
 * companion lazyDefault builds one shared placeholder on first access. Question.lazyDefault
 * assembles its placeholder from the nested defaults, and isAnswerRequestValid relies on that
 * sharing by comparing against the very same AnswerRequestStatus instance.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.parcelize.Parcelize
import app.util2.AppUtils

/**
 * As a data class, equality, hashCode and copy cover all fifteen constructor fields. state is a
 * getter, so it is recomputed on every read rather than stored.
 */
data class Question(
    val id: Id,
    val status: Status,
    val created: Created,
    val edited: Edited,
    val category: Category,
    val body: Body,
    val additionalText: AdditionalText,
    val image: Image,
    val tags: Tags,
    val user: User,
    val isRegionQuestion: Boolean,
    val isFirstQuestion: Boolean,
    val isFavorite: Boolean,
    val answeredStatus: AnsweredStatus,
    val answerRequestStatus: AnswerRequestStatus
) : Parcelable {

    /**
     * The checks run in priority order and the first match wins. A best-answered question that is
     * also closed yields BEST_ANSWERED. A closed question with an available answer request yields
     * CLOSED. An opened, answered (not best) question with no available request falls through to
     * NONE.
     */
    val state: QuestionState
        get() = when {
            answeredStatus is AnsweredStatus.BestAnswered -> QuestionState.BEST_ANSWERED
            status is Status.Closed -> QuestionState.CLOSED
            answerRequestStatus.isAvailable -> QuestionState.ANSWER_REQUEST
            // This check is reached only when the question is not closed and no request is
            // available, so an unanswered question with an open request reports ANSWER_REQUEST
            // instead.
            answeredStatus is AnsweredStatus.Unanswered -> QuestionState.UNANSWERED
            else -> QuestionState.NONE
        }

    // Unanswered for more than one hour (3,600,000 ms) since creation
    fun isUnansweredOverdue(isMine: Boolean): Boolean {
        // isMine is checked first, so a question that is not mine returns false without the clock
        // being read. The time comparison is strict: for a question created at millis T, a call at
        // T + 3,600,000 returns false and one at T + 3,600,001 returns true, provided the status
        // is still Unanswered.
        return isMine && (answeredStatus is AnsweredStatus.Unanswered &&
                System.currentTimeMillis() > created.value.timestamp.millis + 3600000)
    }

    // Compares against the shared default instance by reference
    fun isAnswerRequestValid(): Boolean = this.answerRequestStatus !== AnswerRequestStatus.lazyDefault.value

    fun isSystemUser(): Boolean = this.user.id.value == 9122

    @Parcelize
    data class Id(val value: Int) : Parcelable {
        companion object {
            /**
             * Kotlin's lazy is synchronized by default, so every read of value after the first
             * returns the same Id instance.
             */
            val lazyDefault = lazy { Id(0) }
        }
    }

    /**
     * Question parcels these objects with writeParcelable, which records the concrete class, so a
     * reader can tell Opened from Closed.
     */
    sealed class Status : Parcelable {

        @Parcelize
        data object Opened : Status()

        @Parcelize
        data object Closed : Status()
    }

    @Parcelize
    data class Created(val value: DateTime) : Parcelable {
        companion object {
            val lazyDefault = lazy { Created(DateTime.default) }
        }
    }

    @Parcelize
    data class Edited(val value: DateTime) : Parcelable {
        companion object {
            val lazyDefault = lazy { Edited(DateTime.default) }
        }
    }

    /**
     * Each category is a singleton carrying a fixed numeric id plus colour and string resource
     * ids. Inside Category, the names Id, Color and Name refer to these nested wrappers, not to
     * Question.Id. The ids do not follow declaration order (Money is 9 but is declared after
     * Contraception at 10), so a category's position in this list says nothing about its id.
     */
    sealed class Category(val id: Id, val color: Color, val name: Name) : Parcelable {

        @Parcelize
        data class Id(val value: Int) : Parcelable

        @Parcelize
        data class Color(@ColorRes val resourceId: Int) : Parcelable

        @Parcelize
        data class Name(@StringRes val resourceId: Int) : Parcelable

        /**
         * Any uses id 99, set apart from the topic ids.
         */
        @Parcelize
        data object Any : Category(
            Id(99),
            Color(R.color.category_any),
            Name(R.string.question_category_type_any)
        )

        /**
         * Unknown uses id 0 and is the category of Question.lazyDefault.
         */
        @Parcelize
        data object Unknown : Category(
            Id(0),
            Color(R.color.black),
            Name(R.string.question_category_type_unknown)
        )

        @Parcelize
        data object Pregnancy : Category(
            Id(1),
            Color(R.color.category_pregnancy),
            Name(R.string.question_category_type_pregnancy)
        )

        @Parcelize
        data object Child : Category(
            Id(3),
            Color(R.color.category_child),
            Name(R.string.question_category_type_child)
        )

        @Parcelize
        data object Health : Category(
            Id(4),
            Color(R.color.category_health),
            Name(R.string.question_category_type_health)
        )

        @Parcelize
        data object Mental : Category(
            Id(5),
            Color(R.color.category_mental),
            Name(R.string.question_category_type_mental)
        )

        @Parcelize
        data object Sterility : Category(
            Id(6),
            Color(R.color.category_sterility),
            Name(R.string.question_category_type_sterility)
        )

        @Parcelize
        data object Food : Category(
            Id(7),
            Color(R.color.category_food),
            Name(R.string.question_category_type_food)
        )

        @Parcelize
        data object Contraception : Category(
            Id(10),
            Color(R.color.category_contraception),
            Name(R.string.question_category_type_contraception)
        )

        @Parcelize
        data object Money : Category(
            Id(9),
            Color(R.color.category_money),
            Name(R.string.question_category_type_money)
        )

        @Parcelize
        data object Chat : Category(
            Id(11),
            Color(R.color.category_chat),
            Name(R.string.question_category_type_chat)
        )

        @Parcelize
        data object Work : Category(
            Id(12),
            Color(R.color.category_work),
            Name(R.string.question_category_type_work)
        )

        @Parcelize
        data object Fashion : Category(
            Id(13),
            Color(R.color.category_fashion),
            Name(R.string.question_category_type_fashion)
        )

        @Parcelize
        data object Family : Category(
            Id(14),
            Color(R.color.category_family),
            Name(R.string.question_category_type_family)
        )

        @Parcelize
        data object Trip : Category(
            Id(15),
            Color(R.color.category_trip),
            Name(R.string.question_category_type_trip)
        )

        @Parcelize
        data object Facilities : Category(
            Id(16),
            Color(R.color.category_facilities),
            Name(R.string.question_category_type_facilities)
        )

        @Parcelize
        data object Report : Category(
            Id(17),
            Color(R.color.category_report),
            Name(R.string.question_category_type_report)
        )

        @Parcelize
        data object Sumai : Category(
            Id(18),
            Color(R.color.category_sumai),
            Name(R.string.question_category_type_sumai)
        )
    }

    @Parcelize
    data class Body(val value: String) : Parcelable {
        /**
         * This value is computed once, when the Body is constructed. Because it is a body property
         * rather than a constructor parameter, Parcelize does not write it, and it is recomputed
         * after unparcelling; the same applies to isSafe.
         */
        val normalized: String = AppUtils.removeNewlines(this.value)

        val isSafe: Boolean = this.value.matches(Body.lazyPattern.value)

        companion object {
            val lazyDefault = lazy { Body("") }
            val lazyPattern = lazy { "^[\\S\\s]*$".toRegex() }
        }
    }

    @Parcelize
    data class AdditionalText(val value: String) : Parcelable {
        companion object {
            val lazyDefault = lazy { AdditionalText("") }
        }
    }

    @Parcelize
    data class Image(val url: Url, val isSensitive: Boolean, val name: Name) : Parcelable {

        @Parcelize
        data class Url(val value: String) : Parcelable {
            companion object {
                val lazyDefault = lazy { Url("") }
            }
        }

        @Parcelize
        data class Name(val value: String) : Parcelable {
            companion object {
                val lazyDefault = lazy { Image.Name("") }
            }
        }

        companion object {
            /**
             * The default image is built from the shared Url and Name defaults, with isSensitive
             * set to false.
             */
            val lazyDefault = lazy { Image(Url.lazyDefault.value, false, Name.lazyDefault.value) }
        }
    }

    @Parcelize
    data class Tag(
        val id: Id,
        val name: Name,
        val isMuted: IsMuted
    ) : Parcelable {

        /**
         * This constructor lets callers omit the muted flag, which then defaults to
         * IsMuted(false).
         */
        constructor(id: Id, name: Name) : this(
            id, name, IsMuted(false)
        )

        @Parcelize
        data class Id(val value: Int) : Parcelable

        @Parcelize
        data class Name(val value: String) : Parcelable

        @Parcelize
        data class IsMuted(val value: Boolean) : Parcelable
    }

    @Parcelize
    data class Tags(val value: List<Tag>) : Parcelable {
        companion object {
            val lazyDefault = lazy { Tags(emptyList()) }
        }
    }

    enum class QuestionState {
        CLOSED,
        UNANSWERED,
        ANSWER_REQUEST,
        BEST_ANSWERED,
        NONE
    }

    /**
     * This class implements Parcelable by hand instead of using Parcelize, so writeToParcel and
     * the external creator must agree on field order and encoding.
     */
    data class AnswerRequestStatus(
        val isAvailable: Boolean,
        val answererStatus: AnswererStatus,
        val childrenCount: ChildrenCount,
        val childCondition: ChildCondition,
        val answererAge: AnswererAge
    ) : Parcelable {

        enum class AnswererStatus {
            Invalid,
            Pregnant,
            Parenting,
            Desirous
        }

        enum class ChildrenCount {
            Invalid,
            None,
            One,
            GreaterThanTwo
        }

        enum class ChildCondition {
            Invalid,
            LessThan,
            Near,
            GreaterThan
        }

        enum class AnswererAge {
            Invalid,
            LessThan,
            Near,
            GreaterThan
        }

        /**
         * isAvailable is written as 1 or 0, followed by the four enums as strings in constructor
         * order. Because names are stored rather than ordinals, renaming a constant changes what
         * is written, while reordering the constants does not.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(if (isAvailable) 1 else 0)
                answererStatus.name.let(::writeString)
                childrenCount.name.let(::writeString)
                childCondition.name.let(::writeString)
                answererAge.name.let(::writeString)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnswerRequestStatus> = AnswerRequestStatusCreator()

            /**
             * All four enums default to Invalid and isAvailable is false, so a question holding
             * this default never reports ANSWER_REQUEST.
             */
            val lazyDefault = lazy {
                AnswerRequestStatus(
                    isAvailable = false,
                    answererStatus = AnswererStatus.Invalid,
                    childrenCount = ChildrenCount.Invalid,
                    childCondition = ChildCondition.Invalid,
                    answererAge = AnswererAge.Invalid
                )
            }
        }
    }

    /**
     * Each subclass fixes its own type, so type always matches the subclass. The state getter
     * tests the subclass directly rather than reading type.
     */
    sealed class AnsweredStatus : Parcelable {

        abstract val answeredCount: AnsweredCount

        abstract val type: AnsweredType

        @Parcelize
        data class AnsweredCount(val value: Int) : Parcelable

        /**
         * value is given explicitly, so it stays 0, 1 and 2 even if the constants are reordered.
         */
        enum class AnsweredType(val value: Int) {
            Unanswered(0),
            Answered(1),
            BestAnswered(2)
        }

        @Parcelize
        data class Unanswered(override val answeredCount: AnsweredCount) : AnsweredStatus() {
            /**
             * Because type is declared in the body, Parcelize writes only answeredCount. On
             * unparcelling, type is set again from the subclass.
             */
            override val type: AnsweredType = AnsweredType.Unanswered
        }

        @Parcelize
        data class Answered(override val answeredCount: AnsweredCount) : AnsweredStatus() {
            override val type: AnsweredType = AnsweredType.Answered
        }

        @Parcelize
        data class BestAnswered(override val answeredCount: AnsweredCount) : AnsweredStatus() {
            override val type: AnsweredType = AnsweredType.BestAnswered
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Wrapper fields of a fixed concrete type are written directly with no class marker. status,
     * category and answeredStatus go through writeParcelable, which first writes the class name so
     * that the sealed subtype can be recovered. The creator must mirror this exact sequence and
     * the same choice of method for each field; the three booleans are stored as ints, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            id.writeToParcel(parcel, flags)
            writeParcelable(status, flags)
            created.writeToParcel(parcel, flags)
            edited.writeToParcel(parcel, flags)
            writeParcelable(category, flags)
            body.writeToParcel(parcel, flags)
            additionalText.writeToParcel(parcel, flags)
            image.writeToParcel(parcel, flags)
            tags.writeToParcel(parcel, flags)
            user.writeToParcel(parcel, flags)
            writeInt(if (isRegionQuestion) 1 else 0)
            writeInt(if (isFirstQuestion) 1 else 0)
            writeInt(if (isFavorite) 1 else 0)
            writeParcelable(answeredStatus, flags)
            answerRequestStatus.writeToParcel(parcel, flags)
        }
    }

    companion object {
        /**
         * The placeholder question is open and unanswered with a count of 0, has the Unknown
         * category and all three flags false, and holds the shared AnswerRequestStatus default, so
         * isAnswerRequestValid returns false for it.
         */
        val lazyDefault = lazy {
            Question(
                Id.lazyDefault.value,
                Status.Opened,
                Created.lazyDefault.value,
                Edited.lazyDefault.value,
                Category.Unknown,
                Body.lazyDefault.value,
                AdditionalText.lazyDefault.value,
                Image.lazyDefault.value,
                Tags.lazyDefault.value,
                User.serializer,
                false,
                false,
                false,
                AnsweredStatus.Unanswered(
                    AnsweredStatus.AnsweredCount(0)
                ),
                AnswerRequestStatus.lazyDefault.value
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Question> = QuestionCreator()
    }
}
