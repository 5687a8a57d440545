/*
 * Child record like ChildFullResource but without birthday; it is serializable to JSON with
 * snake_case keys for display_birthday and is_born, and Parcelable.
 */
package com.mivalin.meldevel.infra.network.resource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ChildShortResource(
    val id: Int,
    val sex: Int,
    @SerialName("display_birthday")
    val displayBirthday: String,
    @SerialName("is_born")
    val isBorn: Boolean,
) : Parcelable
