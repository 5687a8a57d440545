/*
 * Point record decoded from JSON, with etc_id mapped to etcId; point is nullable, so a JSON null
 * decodes without error.
 */
package com.mivalin.meldevel.infra.network.resource

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GetPointResource(
    val id: Int,
    @SerialName("etc_id")
    val etcId: Int,
    val type: Int,
    val point: Int?,
) : Parcelable
