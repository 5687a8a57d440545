package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * The int must still be consumed, or each later read shifts by four bytes.
 */
class TripCategoryCreator : Parcelable.Creator<Question.Category.Trip> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Trip {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Trip
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Trip>(size)
}
