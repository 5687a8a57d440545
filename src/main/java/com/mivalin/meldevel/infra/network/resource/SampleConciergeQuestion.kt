/*
 * Sample question payload, serializable with snake_case keys such as user_image_url, and
 * Parcelable; childSex is an Int code and the birthday a display string.
 */
package com.mivalin.meldevel.infra.network.resource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SampleConciergeQuestion(
    val content: String,
    @SerialName("user_image_url")
    val userImageUrl: String,
    @SerialName("child_sex")
    val childSex: Int,
    @SerialName("child_display_birthday")
    val childDisplayBirthday: String,
) : Parcelable
