package com.mivalin.meldevel.feature.premium

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl

class BillingInitialValueCreator : Parcelable.Creator<BillingInitialValue> {
    /**
     * Read order must match the write order exactly: bundle, parcelable, flagged enum name,
     * flagged campaign id.
     */
    override fun createFromParcel(parcel: Parcel) = BillingInitialValue(
        parcel.readBundle(BillingInitialValue::class.java.classLoader),
        parcel.readParcelable(BillingInitialValue::class.java.classLoader),
        if (parcel.readInt() == 0) null else b3.e_2.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) PremiumSubscribeOneMonthCampaignUrl.CampaignId.CREATOR.createFromParcel(parcel) else null
    )

    override fun newArray(size: Int): Array<BillingInitialValue?> = arrayOfNulls(size)
}
