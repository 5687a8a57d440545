package com.mivalin.meldevel.entity

import com.google.gson.annotations.SerializedName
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
