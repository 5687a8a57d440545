/*
 * Rebuilds a Prefecture.Id from a parcel by reading a single int, with no range check on the
 * value.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable

class PrefectureIdCreator : Parcelable.Creator<Prefecture.Id> {
    override fun createFromParcel(parcel: Parcel): Prefecture.Id =
        Prefecture.Id(
            value = parcel.readInt(),
        )
    override fun newArray(size: Int): Array<Prefecture.Id?> = arrayOfNulls(size)
}
