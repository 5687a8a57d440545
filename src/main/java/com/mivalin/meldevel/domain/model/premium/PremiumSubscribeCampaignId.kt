package com.mivalin.meldevel.domain.model.premium

import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Poko gives equals, hashCode and toString based on value alone.
 */
@Poko
@Parcelize
@Serializable
class PremiumSubscribeCampaignId(
    val value: String,
) : Parcelable {
    companion object {
        private val serializerLazy = lazy { serializer() }
    }
}
