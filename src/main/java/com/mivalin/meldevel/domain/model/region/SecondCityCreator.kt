/*
 * Rebuilds a City.SecondCity from a parcel in a fixed order: the prefecture's enum name, then the
 * code through its parcelize creator, then the name as a plain string.
 */
package com.mivalin.meldevel.domain.model.region

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class SecondCityCreator : Parcelable.Creator<City.SecondCity> {
    /**
     * valueOf throws on an unknown prefecture name.
     */
    override fun createFromParcel(parcel: Parcel): City.SecondCity =
        City.SecondCity(
            prefecture = Prefecture.valueOf(parcel.readString()!!),
            code = parcelableCreator<City.Code>().createFromParcel(parcel),
            name = parcel.readString()!!,
        )
    override fun newArray(size: Int): Array<City.SecondCity?> = arrayOfNulls(size)
}
