/*
 * Restores TopBanner by consuming one int from the parcel without using it and returning the same
 * shared object every time.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class TopBannerParcelCreator : Parcelable.Creator<ReferrerType.TopBanner> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.TopBanner {
        parcel.readInt()
        return ReferrerType.TopBanner
    }

    override fun newArray(size: Int): Array<ReferrerType.TopBanner?> {
        return arrayOfNulls(size)
    }
}
