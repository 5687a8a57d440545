/*
 * Models the partner-campaign meldevel URL as only its source string, which is the only input to
 * equality, hashing, toString and the parcel.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.partnercampaign

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import app.model.ModelCreator

/**
 * パートナーキャンペーンのカスタムスキーム URL
 */
class PartnerCampaignMeldevelSchemeUrl internal constructor(
    override val value: String,
) : MeldevelSchemeUrl<PartnerCampaignMeldevelSchemeUrl>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PartnerCampaignMeldevelSchemeUrl) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes from the string alone, matching equals, which compares only value.
        return value.hashCode()
    }

    override fun toString(): String {
        return "PartnerCampaignMeldevelSchemeUrl(value=$value)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single string is the whole parcel payload, so the CREATOR has to read back exactly one
        // string.
        dest.writeString(value)
    }

    companion object {
        /**
         * The static field that Android requires is filled from ModelCreator with argument 10,
         * cast to this class's creator type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerCampaignMeldevelSchemeUrl> = ModelCreator(10) as Parcelable.Creator<PartnerCampaignMeldevelSchemeUrl>
    }
}
