/*
 * Returns the PointRewardCheckIn object after reading and discarding one int, which moves the
 * parcel's read position past that int.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class PointRewardCheckInParcelCreator : Parcelable.Creator<ReferrerType.PointRewardCheckIn> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.PointRewardCheckIn {
        parcel.readInt()
        return ReferrerType.PointRewardCheckIn
    }

    override fun newArray(size: Int): Array<ReferrerType.PointRewardCheckIn?> {
        return arrayOfNulls(size)
    }
}
