/*
 * Rebuilds a Prefecture.Name from a parcel by reading one string, and throws through the non-null
 * assertion if that string is null.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable

class PrefectureNameCreator : Parcelable.Creator<Prefecture.Name> {
    override fun createFromParcel(parcel: Parcel): Prefecture.Name =
        Prefecture.Name(
            value = parcel.readString()!!,
        )
    override fun newArray(size: Int): Array<Prefecture.Name?> = arrayOfNulls(size)
}
