/*
 * Unparcels CampaignFT30202205SpecialOffer by reading one int and discarding it, so the read
 * position moves past it, then hands back the one shared object.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class CampaignFT30202205SpecialOfferParcelCreator : Parcelable.Creator<ReferrerType.CampaignFT30202205SpecialOffer> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.CampaignFT30202205SpecialOffer {
        parcel.readInt()
        return ReferrerType.CampaignFT30202205SpecialOffer
    }

    override fun newArray(size: Int): Array<ReferrerType.CampaignFT30202205SpecialOffer?> {
        return arrayOfNulls(size)
    }
}
