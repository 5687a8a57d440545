/*
 * Rebuilds PointRewardCampaign by reading one int that is ignored and returning the shared object,
 * so every stored value gives the same result.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class PointRewardCampaignParcelCreator : Parcelable.Creator<ReferrerType.PointRewardCampaign> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.PointRewardCampaign {
        parcel.readInt()
        return ReferrerType.PointRewardCampaign
    }

    override fun newArray(size: Int): Array<ReferrerType.PointRewardCampaign?> {
        return arrayOfNulls(size)
    }
}
