package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Every unparcel yields the same DEFAULT, so identity checks still hold after a round trip.
 */
class FacilitiesCategoryCreator : Parcelable.Creator<Question.Category.Facilities> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Facilities {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Facilities
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Facilities>(size)
}
