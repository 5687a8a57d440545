/*
 * Rebuilds a City.FirstCity from a parcel in a fixed order: the prefecture's enum name, then the
 * code through its parcelize creator, then the name as a plain string.
 */
package com.mivalin.meldevel.domain.model.region

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class FirstCityCreator : Parcelable.Creator<City.FirstCity> {
    override fun createFromParcel(parcel: Parcel): City.FirstCity =
        City.FirstCity(
            prefecture = Prefecture.valueOf(parcel.readString()!!),
            code = parcelableCreator<City.Code>().createFromParcel(parcel),
            name = parcel.readString()!!,
        )
    override fun newArray(size: Int): Array<City.FirstCity?> = arrayOfNulls(size)
}
