package com.mivalin.meldevel.domain.model.concierge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcels and serializes its single Int field as value.
 */
@Serializable
@Parcelize
data class ConciergeQuestionId(val value: Int) : Parcelable {
    companion object {
        // No question given, or a negative id.
        val unspecified = ConciergeQuestionId(-1)
    }
}
