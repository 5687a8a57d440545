package com.mivalin.meldevel.domain.model.concierge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Holds only the nested Id, which parcels and serializes one Int.
 */
class Concierge {

    /** コンシェルジュID */
    @Serializable
    @Parcelize
    data class Id(val value: Int) : Parcelable {
        companion object {
            // No concierge given, or a negative id.
            val unspecified = Id(-1)
        }
    }
}
