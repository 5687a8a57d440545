/*
 * Rebuilds a BillingInitialValue from a Parcel, reading its four fields in the same order the
 * writer stored them.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Parcel
import android.os.Parcelable
import app.model3.CampaignType
import com.mivalin.meldevel.domain.model.premium.PremiumSubscribeOneMonthCampaignUrl
import kotlinx.parcelize.parcelableCreator

class BillingInitialValueCreator : Parcelable.Creator<BillingInitialValue> {
    /**
     * Each optional field is preceded by an int flag: zero gives null and reads nothing more for
     * it, nonzero reads the value; a missing bundle or billing type throws NullPointerException.
     */
    override fun createFromParcel(parcel: Parcel) = BillingInitialValue(
        parcel.readBundle(BillingInitialValue::class.java.classLoader)!!,
        parcel.readParcelable<BillingManager.BillingType>(BillingInitialValue::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else CampaignType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) parcelableCreator<PremiumSubscribeOneMonthCampaignUrl.CampaignId>().createFromParcel(parcel) else null
    )

    override fun newArray(size: Int): Array<BillingInitialValue?> = arrayOfNulls(size)
}
