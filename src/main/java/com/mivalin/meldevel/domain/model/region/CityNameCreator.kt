/*
 * Rebuilds a City.Name from a parcel by reading two strings in order, first then second, and
 * throws if either is null.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable

class CityNameCreator : Parcelable.Creator<City.Name> {
    override fun createFromParcel(parcel: Parcel): City.Name =
        City.Name(
            first = parcel.readString()!!,
            second = parcel.readString()!!,
        )
    override fun newArray(size: Int): Array<City.Name?> = arrayOfNulls(size)
}
