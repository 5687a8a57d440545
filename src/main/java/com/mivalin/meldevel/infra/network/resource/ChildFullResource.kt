/*
 * Serializable, Parcelable child record with a typed birthday; display_birthday and is_born map
 * snake_case JSON keys onto camelCase properties. Unlike ChildShortResource, it also carries
 * birthday.
 */
package com.mivalin.meldevel.infra.network.resource

import android.os.Parcelable
import com.mivalin.meldevel.infra.TimeFormat.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ChildFullResource(
    val id: Int,
    val birthday: Date,
    val sex: Int,
    @SerialName("display_birthday")
    val displayBirthday: String,
    @SerialName("is_born")
    val isBorn: Boolean,
) : Parcelable
