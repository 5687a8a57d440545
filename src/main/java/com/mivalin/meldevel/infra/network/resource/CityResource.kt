/*
 * City entry decoded from JSON whose snake_case keys map to camelCase properties via SerialName,
 * and Parcelable for passing between Android components. The city code is held as a String, not a
 * number.
 */
package com.mivalin.meldevel.infra.network.resource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CityResource(
    @SerialName("prefecture_id")
    val prefectureId: Int,
    @SerialName("prefecture_name")
    val prefectureName: String,
    @SerialName("city_code")
    val cityCode: String,
    @SerialName("city_name1")
    val cityName1: String,
    @SerialName("city_name2")
    val cityName2: String,
) : Parcelable
