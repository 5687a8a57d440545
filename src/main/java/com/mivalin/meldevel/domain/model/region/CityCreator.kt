package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable

class CityCreator : Parcelable.Creator<City> {
    /**
     * Reads prefecture, code, then name in this order; an unknown prefecture string makes valueOf
     * throw.
     */
    override fun createFromParcel(parcel: Parcel): City =
        City(
            prefecture = Prefecture.valueOf(parcel.readString()!!),
            code = City.Code.CREATOR.createFromParcel(parcel),
            name = City.Name.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
}
