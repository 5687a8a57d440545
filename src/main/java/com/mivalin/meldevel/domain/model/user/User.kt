/*
 * Models a user account as a Parcelable data class whose fields are small wrapper classes, enums
 * and a sealed sleep-mode hierarchy. Three flags (free period over, restricted, ad target) are
 * derived from billing status, creation time and prefecture when an instance is built. Because of
 * that, copy recomputes them, but an instance that is kept around holds the values from its own
 * construction. The with* methods return the same instance when their input is empty or invalid,
 * and otherwise return a copy carrying the new values. Many wrappers, and User itself, expose a
 * lazily built STRING SerialDescriptor named after their canonical class name, and the companion
 * caches one User produced by UserSerializer.
 */
package com.mivalin.meldevel.domain.model.user

import app.util2.AppUtils

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.region.Region
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.domain.model.topic.Topics
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import org.threeten.bp.temporal.ChronoUnit
import app.network.resource.UserFullResource
import app.network.resource.UserShortResource

/**
 * The flags declared in the class body are outside the primary constructor, so they take no part
 * in equals, hashCode, toString or the fields Parcelize writes. They are evaluated again whenever
 * a User is constructed, including by copy and when read back from a Parcel.
 */
@Parcelize
data class User(
    val source: Source?,
    val id: Id,
    val uuid: Uuid,
    val created: Created,
    val name: Name,
    val description: Description,
    val icon: Icon,
    val pregnancy: Pregnancy,
    val children: Children,
    val childcareStage: ChildcareStage,
    val interests: Interests,
    val configuration: Configuration,
    val billingStatus: BillingStatus,
    val region: Region,
    @get:JvmName("getMamariPoint") val mamariPoint: MamariPoint,
    val birthday: Birthday,
    val isMother: IsMother,
    val job: Occupation,
    val email: Email,
    val privateName: PrivateName,
    val address: Address,
    val phoneNumber: PhoneNumber,
    val marriageState: MarriageState,
) : Parcelable {

    /** 無料会員で、登録から7日以上経過しているか */
    val isFreePeriodOver: Boolean = billingStatus.isFree() && when {
        // A creation time for which isNow() holds counts as past the free period at once. This
        // branch runs before daysSinceCreated, which would have returned 0 for the same value and
        // kept the user inside the period.
        created.value.isNow() -> true
        // Whole days are compared, so a Free user created 6 days and 23 hours ago gets 6 and is
        // still in the period, while one created 7 days ago gets 7 and is over. A creation time in
        // the future yields a negative count and also stays in the period. Trial and Premium users
        // never reach this branch, because isFree() is false for them.
        created.daysSinceCreated() < 7 -> false
        else -> true
    }

    /**
     * Either condition alone restricts: a Premium user in Saga is restricted, and so is a Free
     * user outside Saga once the seven days pass. The value is fixed at construction, so a
     * long-lived instance does not change when the seventh day arrives.
     */
    val isRestricted: Boolean = region.prefecture == Prefecture.Saga || isFreePeriodOver

    /** Ads show to a free member whose first seven days since registration are over (the older User's isVisibleAd). */
    val isAdTarget: Boolean
        get() = isFreePeriodOver

    /**
     * Builds a user with no Source, the Children held by Children.emptyChildren and
     * ChildcareStage.Invalid. The point parameter feeds mamariPoint, and occupation feeds job.
     */
    constructor(
        id: Id,
        uuid: Uuid,
        created: Created,
        name: Name,
        description: Description,
        icon: Icon,
        pregnancy: Pregnancy,
        interests: Interests,
        configuration: Configuration,
        billingStatus: BillingStatus,
        region: Region,
        point: MamariPoint,
        birthday: Birthday,
        isMother: IsMother,
        occupation: Occupation,
        email: Email,
        privateName: PrivateName,
        address: Address,
        phoneNumber: PhoneNumber,
        marriageState: MarriageState,
    ) : this(
        null,
        id,
        uuid,
        created,
        name,
        description,
        icon,
        pregnancy,
        Children.emptyChildren.value,
        ChildcareStage.Invalid,
        interests,
        configuration,
        billingStatus,
        region,
        point,
        birthday,
        isMother,
        occupation,
        email,
        privateName,
        address,
        phoneNumber,
        marriageState,
    )

    /**
     * Only the exact value -1 counts as missing, so Id(0) and Id(-2) both report an id.
     */
    fun hasId(): Boolean = !id.isInvalid

    /**
     * An empty name keeps the current user and returns the same instance; a name made only of
     * spaces is not empty and is applied.
     */
    fun withName(name: Name): User = when (name.value.isEmpty()) {
        true -> this
        false -> copy(name = name)
    }

    /**
     * The update is all-or-nothing: if any one of the eight values is missing, nothing changes. A
     * value counts as missing when it is an empty PrivateName, a region for which isCurrent()
     * holds, an empty address, phone or email, a birthday whose date isNow(), or an Invalid job or
     * marriage state. For example, every field filled but a phone number with an empty value
     * leaves the user as it was.
     */
    @Suppress("LongParameterList", "ComplexCondition")
    fun withPersonalDetails(
        privateName: PrivateName,
        region: Region,
        address: Address,
        phoneNumber: PhoneNumber,
        email: Email,
        birthday: Birthday,
        job: Occupation,
        marriageState: MarriageState,
    ): User = when (
        privateName == PrivateName.EMPTY ||
        region.isCurrent() ||
        address.value.isEmpty() ||
        phoneNumber.value.isEmpty() ||
        email.value.isEmpty() ||
        birthday.date.isNow() ||
        job == Occupation.Invalid ||
        marriageState == MarriageState.Invalid
    ) {
        true -> this
        false -> copy(
            region = region,
            birthday = birthday,
            job = job,
            email = email,
            privateName = privateName,
            address = address,
            phoneNumber = phoneNumber,
            marriageState = marriageState
        )
    }

    /**
     * A region for which isCurrent() holds is ignored. A region equal to the present one returns
     * this instead of an equal copy, so identity is kept when nothing changes.
     */
    fun withRegion(region: Region): User {
        if (region.isCurrent()) return this
        if (this.region == region) return this
        return copy(region = region)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; each nested Parcelable below
     * overrides this the same way.
     */
    override fun describeContents() = 0

    /**
     * Holds the network resources a user was built from; both are optional and default to null,
     * and the secondary constructor leaves the whole Source null.
     */
    @Parcelize
    data class Source(
        val userFullResource: UserFullResource? = null,
        val userShortResource: UserShortResource? = null
    ) : Parcelable {

        override fun describeContents() = 0
    }

    @Parcelize
    data class Uuid(val value: String) : Parcelable {

        override fun describeContents() = 0

        companion object {

            /**
             * The serial name is the class's canonical name and the kind is STRING. The lazy
             * delegate builds the descriptor once, on first access, and the companions below
             * repeat this pattern.
             */
            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(
                    Uuid::class.java.canonicalName, PrimitiveKind.STRING
                )
            }
        }
    }

    /**
     * withPersonalDetails rejects Invalid and accepts the other two states.
     */
    enum class MarriageState {
        Invalid, Unmarried, Married;

        /**
         * The empty companion gives extension functions a MarriageState.Companion receiver; the
         * other enums here also declare one.
         */
        companion object
    }

    /**
     * Each id is one less than the constant's ordinal: Employee has ordinal 2 and id 1, and
     * Invalid has -1.
     */
    enum class Occupation(val id: Int) {
        Invalid(-1),
        HouseWife(0),
        Employee(1),
        SelfEmployed(2),
        PartTime(3),
        SideJob(4),
        Other(5);

        companion object
    }

    @Parcelize
    data class IsMother(val value: Boolean) : Parcelable {

        override fun describeContents() = 0
    }

    /**
     * withPersonalDetails rejects a birthday whose wrapped date reports isNow().
     */
    @Parcelize
    data class Birthday(val date: Date) : Parcelable {

        override fun describeContents() = 0

        companion object {

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(
                    Birthday::class.java.canonicalName,
                    PrimitiveKind.STRING
                )
            }
        }
    }

    @Parcelize
    data class Created(val value: DateTime) : Parcelable {

        /** 作成日から現在までの経過日数 */
        fun daysSinceCreated(): Long =
            @Suppress("MagicNumber")
            when (value.isNow()) {
                true -> 0
                // until with ChronoUnit.DAYS counts whole days from the creation time to
                // AppUtils.now(), with both converted to ZonedDateTime, and drops any remainder.
                false -> value.toZonedDateTime().until(AppUtils.now().toZonedDateTime(), ChronoUnit.DAYS)
            }

        override fun describeContents() = 0

        companion object {

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(Created::class.java.canonicalName, PrimitiveKind.STRING)
            }
        }
    }

    /**
     * Uses the same numbering as Occupation, with Pregnant at 0, Unprotected at 5 and Invalid at
     * -1; isDesirous holds for Desirous alone.
     */
    enum class Pregnancy(val id: Int) {
        Invalid(-1), Pregnant(0), Desirous(1), Unwilling(2), Unintended(3), Wonder(4), Unprotected(5);

        fun isDesirous() = this == Desirous

        companion object
    }

    @Parcelize
    @Serializable
    data class Id(val value: Int) : Parcelable {

        /**
         * Every value except -1 is valid.
         */
        fun isValid() = !isInvalid

        val isInvalid get() = value == -1

        override fun describeContents() = 0

        /**
         * defaultId is the Lazy wrapper itself, exposed as a JVM field, so callers read
         * defaultId.value and the Id is created on that first read.
         */
        companion object {
            // -1 is the one invalid id (see isInvalid); UserIdFactory hands it out for negative input.
            @JvmField
            val defaultId = lazy { Id(-1) }


            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(Id::class.java.canonicalName, PrimitiveKind.STRING)
            }
        }
    }

    @Parcelize
    data class Description(val value: String) : Parcelable {

        override fun describeContents(): Int = 0

        companion object {

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(
                    Description::class.java.canonicalName,
                    PrimitiveKind.STRING
                )
            }
        }
    }

    @Parcelize
    data class Configuration(
        /** 避妊に関する表示:ON or OFF */
        val isContraceptionVisible: Boolean,
        /** 自動再生 */
        val autoPlaySetting: AutoPlaySetting,
        /** 第三者への個人情報提供の同意 */
        val personalDataToThirdParties: PersonalDataConsent,
        /** 寝かしつけモード */
        val sleepMode: SleepMode
    ) : Parcelable {

        /** 自動再生 */
        enum class AutoPlaySetting(val type: Int) {
            /**
             * Each type is one less than the ordinal: On is 0, OffExceptWifi 1, Off 2 and Invalid
             * -1.
             */
            Invalid(-1), On(0), OffExceptWifi(1), Off(2);

            companion object
        }

        /** 第三者への個人情報提供の同意 */
        enum class PersonalDataConsent(val type: Int) {
            /**
             * UnAnswered is 0, Agreed 1 and Disagreed 2, with Invalid at -1.
             */
            Invalid(-1), UnAnswered(0), Agreed(1), Disagreed(2);

            fun isAgreed() = this == Agreed

            fun isDisagreed() = this == Disagreed

            fun isInvalid() = this == Invalid

            /**
             * isNotInvalid is also true for UnAnswered, so it does not mean the user has answered.
             */
            fun isNotInvalid() = !isInvalid()

            fun isUnAnswered() = this == UnAnswered

            /**
             * Only Agreed and Disagreed count as answered; UnAnswered and Invalid both give false.
             */
            val isAnswered get() = isAgreed() || isDisagreed()

            companion object
        }

        /**
         * Each subtype pairs a SleepModeTime with a SleepModeDisplay. The five timed subtypes are
         * objects with a fixed pair, while Off is a data class whose display the caller chooses.
         */
        sealed class SleepMode : Parcelable {
            abstract val mode: SleepModeTime
            abstract val displayString: SleepModeDisplay

            /**
             * Off always reports SleepModeTime.Off but can hold any SleepModeDisplay, Invalid
             * included.
             */
            @Parcelize
            data class Off(override val displayString: SleepModeDisplay) : SleepMode() {
                override val mode: SleepModeTime = SleepModeTime.Off

                override fun describeContents() = 0
            }

            @Parcelize
            data object Start2200 : SleepMode() {
                override val mode: SleepModeTime = SleepModeTime.Start2200
                override val displayString: SleepModeDisplay = SleepModeDisplay.Start2200

                override fun describeContents() = 0
            }

            @Parcelize
            data object Start2230 : SleepMode() {
                override val mode: SleepModeTime = SleepModeTime.Start2230
                override val displayString: SleepModeDisplay = SleepModeDisplay.Start2230

                override fun describeContents() = 0
            }

            @Parcelize
            data object Start2300 : SleepMode() {
                override val mode: SleepModeTime = SleepModeTime.Start2300
                override val displayString: SleepModeDisplay = SleepModeDisplay.Start2300

                override fun describeContents() = 0
            }

            @Parcelize
            data object Start2330 : SleepMode() {
                override val mode: SleepModeTime = SleepModeTime.Start2330
                override val displayString: SleepModeDisplay = SleepModeDisplay.Start2330

                override fun describeContents() = 0
            }

            @Parcelize
            data object Start0000 : SleepMode() {
                override val mode: SleepModeTime = SleepModeTime.Start0000
                override val displayString: SleepModeDisplay = SleepModeDisplay.Start0000

                override fun describeContents() = 0
            }

            /**
             * Each start time is written as hours, minutes and seconds.
             */
            enum class SleepModeTime(val value: String) {
                Off(""),
                Start2200("22:00:00"),
                Start2230("22:30:00"),
                Start2300("23:00:00"),
                Start2330("23:30:00"),
                Start0000("00:00:00");

                companion object
            }

            /**
             * These constants mirror SleepModeTime's, except that the constant with an empty label
             * is named Invalid here rather than Off.
             */
            enum class SleepModeDisplay(val value: String) {
                Invalid(""),
                Start2200("夜10時〜朝6時"),
                Start2230("夜10時半〜朝6時"),
                Start2300("夜11時〜朝6時"),
                Start2330("夜11時半〜朝6時"),
                Start0000("夜12時〜朝6時");

                companion object {
                    /**
                     * Computed once, when the companion initializes: the five start labels in
                     * declaration order, without Invalid.
                     */
                    val displayable = entries.filter { it != Invalid }
                }
            }
        }

        override fun describeContents() = 0

        companion object {

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(
                    Configuration::class.java.canonicalName,
                    PrimitiveKind.STRING
                )
            }
        }
    }

    /**
     * Trial counts as premium and not as free, so a Trial user never has isFreePeriodOver; Invalid
     * is neither free nor premium.
     */
    enum class BillingStatus(val id: Int) {
        Invalid(-1), Free(0), Trial(1), Premium(2);

        /**
         * Both whens list every constant without an else, so adding a status fails compilation
         * until each when is updated.
         */
        fun isFree(): Boolean =
            when (this) {
                Free -> true
                Premium, Trial, Invalid -> false
            }

        fun isPremium(): Boolean =
            when (this) {
                Trial, Premium -> true
                Free, Invalid -> false
            }

        companion object
    }

    /** Name of user which is display. */
    @Parcelize
    data class Name(val value: String) : Parcelable {

        override fun describeContents() = 0

        companion object {
            // The shared empty name.
            val EMPTY = Name("")

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(Name::class.java.canonicalName, PrimitiveKind.STRING)
            }
        }
    }

    @Parcelize
    data class Icon(val name: String, val url: String) : Parcelable {

        override fun describeContents() = 0

        companion object {
            // The shared icon with no name and no url.
            val EMPTY = Icon("", "")

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(Icon::class.java.canonicalName, PrimitiveKind.STRING)
            }
        }
    }

    @Parcelize
    data class Interests(val topics: Topics) : Parcelable {

        override fun describeContents() = 0

        companion object {

            val descriptor: SerialDescriptor by lazy {
                PrimitiveSerialDescriptor(
                    Interests::class.java.canonicalName,
                    PrimitiveKind.STRING
                )
            }
        }
    }

    /**
     * withPersonalDetails compares against EMPTY by data-class equality, so only a name with all
     * four parts empty counts as missing; a name with just firstName set passes.
     */
    @Parcelize
    data class PrivateName(
        val firstName: String,
        val firstNameKana: String,
        val lastName: String,
        val lastNameKana: String
    ) : Parcelable {

        override fun describeContents() = 0

        companion object {

            val EMPTY = PrivateName("", "", "", "")
        }
    }

    /**
     * withPersonalDetails tests value.isEmpty() rather than comparing with EMPTY; for this
     * one-field class, and for PhoneNumber, both tests give the same result.
     */
    @Parcelize
    data class Address(val value: String) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            val EMPTY = Address("")
        }
    }

    @Parcelize
    data class PhoneNumber(val value: String) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            val EMPTY = PhoneNumber("")
        }
    }

    /**
     * lazy runs UserSerializer's invoke once, synchronized, on first access to serializer, and
     * empty() hands back that same cached instance on every call rather than a new User.
     */
    companion object {

        /**
         * The default user (every field empty or Invalid), built on first use, not when the class
         * loads.
         */
        val serializer by lazy(UserSerializer::invoke)

        /** The default user of [serializer]: the invalid id, every other field empty or Invalid. */
        fun empty(): User = serializer

        /**
         * Uses User's canonical class name as the serial name, with kind STRING.
         */
        val descriptor: SerialDescriptor by lazy {
            PrimitiveSerialDescriptor(User::class.java.canonicalName, PrimitiveKind.STRING)
        }
    }
}
