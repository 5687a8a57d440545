package com.mivalin.meldevel.domain.model.premium

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A data class: equals, hashCode and toString are based on value alone.
 */
@Parcelize
@Serializable
data class PremiumSubscribeCampaignId(
    val value: String,
) : Parcelable {
    companion object {
        private val serializerLazy = lazy { serializer() }

        // The id for "no campaign".
        fun empty() = PremiumSubscribeCampaignId("")
    }
}
