/*
 * Parcelable list of cities: writeToParcel writes the count followed by each City's own fields,
 * and reading is delegated to a ModelCreator; EMPTY is a shared empty instance.
 */
package com.mivalin.meldevel.domain.model.region

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelCreator

data class Cities(val cities: List<City>) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Cities> = ModelCreator(7) as Parcelable.Creator<Cities>
    @JvmField val EMPTY = Cities(emptyList())
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(cities.size)
    for (city in cities) city.writeToParcel(dest, flags)
  }

  override fun describeContents() = 0

  override fun toString() = "Cities(list=$cities)"
}
