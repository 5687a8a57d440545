/*
 * Holds a user's profile as a Serializable data class whose snake_case JSON keys are mapped by
 * Gson SerializedName annotations. Extension properties then derive flags for display and
 * eligibility. Most of the time-based flags compare the created timestamp with the current device
 * clock. The ad and beginner flags share the private seven-day check, and the article pickup flag
 * depends on the youngest child's age.
 */
package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
import app.base.core.util.DateUtils
import app.ext.common.AdUtils
import common.app.model.type.AutoplaySetting
import common.app.model.type.BillingStatus
import common.app.model.type.JobType
import common.app.model.type.PrefectureType
import common.app.model.type.PregnancyType
import java.io.Serializable
import java.util.Date

/**
 * ユーザ情報.
 *
 * @property id
 *             ユーザID
 * @property birthday
 *           生年月日.
 * @property deviceToken
 *           デバイストークン.
 * @property prefectureType
 *           都道府県種別.
 */
data class User(val id: Int,
                val name: String,
                val image: String,
                @SerializedName("image_url") val imageUrl: String,
                val description: String,
                @SerializedName("first_name") val firstName: String,
                @SerializedName("last_name") val lastName: String,
                @SerializedName("first_name_kana") val firstNameKana: String,
                @SerializedName("last_name_kana") val lastNameKana: String,
                val email: String,
                @SerializedName("prefecture_id") val prefectureType: PrefectureType?,
                @SerializedName("zip_code") val zipCode: String?,
                val address: String,
                @SerializedName("phone_number") val phoneNumber: String,
                val birthday: String?,
                @SerializedName("is_mother") val isMother: Boolean?,
                @SerializedName("is_married") val isMarried: Boolean?,
                @SerializedName("is_contraception_visible") val isContraceptionVisible: Boolean,
                @SerializedName("job_type") val jobType: JobType?,
                @SerializedName("pregnancy_type") val pregnancyType: PregnancyType?,
                val uuid: String,
                @SerializedName("device_token") val deviceToken: String,
                @SerializedName("billing_status") val billingStatus: BillingStatus,
                val point: Int,
                val created: Date,
                val children: MutableList<Child>,
                @SerializedName("sleep_time") val sleepTime: String?,
                @SerializedName("autoplay_setting") val autoplaySetting: AutoplaySetting
) : Serializable

/**
 * Same result as isDaySeven, so beginners are exactly the users for whom isVisibleAd is suppressed
 * by the time window.
 */
val User.isBeginner: Boolean
    get() = isDaySeven

/**
 * Every status other than FREE counts as premium.
 */
val User.isPremium: Boolean
    get() = billingStatus != BillingStatus.FREE

/** 無料ユーザでユーザ登録から7日間の場合は広告非表示 */
val User.isVisibleAd: Boolean
    get() = billingStatus == BillingStatus.FREE && !isDaySeven

/**
 * True only when pregnancyType is DESIROUS and the children list is empty.
 */
val User.isDesirousAndNoChildren: Boolean
    get() = isDesirous && children.isEmpty()

val User.isRegistrationWithin24Hours: Boolean
    get() {
        val current = Date().time
        // 86400000 ms is 24 hours, and the comparison below is inclusive, so a user created at
        // time T is still within the window at exactly T plus 86400000.
        val limit = created.time + 86400000
        return current <= limit
    }

/**
 * 604800000 ms is seven days, checked inclusively against the device clock, so changing the clock
 * changes the result.
 */
val User.isVisibleSneakPeek: Boolean
    get() = Date().time <= created.time + 604800000

val User.isDesirous: Boolean
    get() = pregnancyType == PregnancyType.DESIROUS

/**
 * Builds the window from created to seven days later and leaves the decision to
 * DateUtils.dateRange.isWithin.
 */
private val User.isDaySeven: Boolean
    get() {
        val sevenDaysAfter = Date(created.time + 604800000)
        return DateUtils.dateRange.isWithin(created, sevenDaysAfter)
    }

val User.isVisibleArticlePickup: Boolean
    get() {
        // Youngest child (latest birthday)
        val child = children.maxByOrNull { it.birthday }
        // An empty children list gives false. Otherwise the chosen child must be at most 731 days
        // old, boundary included.
        return child != null && AdUtils.ageInDays(child.birthday) <= 731
    }
