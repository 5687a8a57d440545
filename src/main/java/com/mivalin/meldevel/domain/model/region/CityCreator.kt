/*
 * Rebuilds a City from a parcel in a fixed order: the prefecture's enum name first, then the
 * code's fields, then the name's fields, each through its parcelize creator.
 */
package com.mivalin.meldevel.domain.model.region

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class CityCreator : Parcelable.Creator<City> {
    /**
     * valueOf throws on an unknown prefecture name.
     */
    override fun createFromParcel(parcel: Parcel): City =
        City(
            prefecture = Prefecture.valueOf(parcel.readString()!!),
            code = parcelableCreator<City.Code>().createFromParcel(parcel),
            name = parcelableCreator<City.Name>().createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
}
