package com.mivalin.meldevel.domain.model.campaign

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * マママリキャンペーン
 */
class MamariCampaign {
    /**
     * キャンペーンID
     */
    @Parcelize
    @Serializable
    data class Id(val value: Int) : Parcelable {
        companion object {
            // Stands for a missing or negative id.
            val EMPTY = Id(-1)
        }
    }
}
