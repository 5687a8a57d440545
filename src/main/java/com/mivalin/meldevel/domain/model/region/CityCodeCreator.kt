/*
 * Rebuilds a City.Code from a parcel by reading one string, and throws if that string is null.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable

class CityCodeCreator : Parcelable.Creator<City.Code> {
    override fun createFromParcel(parcel: Parcel): City.Code =
        City.Code(parcel.readString()!!)
    override fun newArray(size: Int): Array<City.Code?> = arrayOfNulls(size)
}
