/*
 * Consumes one int from the parcel, ignores it, and returns the single LikeHistory object;
 * newArray gives an array of nulls.
 */
package com.mivalin.meldevel.domain.old.valueobject

import android.os.Parcel
import android.os.Parcelable

class LikeHistoryParcelCreator : Parcelable.Creator<ReferrerType.LikeHistory> {
    override fun createFromParcel(parcel: Parcel): ReferrerType.LikeHistory {
        parcel.readInt()
        return ReferrerType.LikeHistory
    }

    override fun newArray(size: Int): Array<ReferrerType.LikeHistory?> {
        return arrayOfNulls(size)
    }
}
