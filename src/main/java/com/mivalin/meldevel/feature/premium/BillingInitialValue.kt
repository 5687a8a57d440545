package com.mivalin.meldevel.feature.premium

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.model3.CampaignType
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl

/**
 * What a BillingActivity is started with (intent extra "initial_value"): the referrer bundle that
 * is tracked with the result, the billing flow to run and, for campaign screens, the campaign.
 */
data class BillingInitialValue(
    val referrerBundle: Bundle,
    val type: BillingManager.BillingType,
    val campaignType: CampaignType? = null,
    val campaignId: PremiumSubscribeOneMonthCampaignUrl.CampaignId? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Written in the order BillingInitialValueCreator reads: bundle, type, flagged enum name,
    // flagged campaign id.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(referrerBundle)
        dest.writeParcelable(type, flags)
        if (campaignType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(campaignType.name)
        }
        if (campaignId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            campaignId.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingInitialValue> = BillingInitialValueCreator()
    }
}
