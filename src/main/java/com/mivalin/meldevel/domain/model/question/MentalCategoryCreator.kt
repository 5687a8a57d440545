/*
 * Restores the Mental category singleton from a parcel, reading and discarding one int to advance
 * the parcel position.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class MentalCategoryCreator : Parcelable.Creator<Question.Category.Mental> {
  override fun createFromParcel(parcel: Parcel) = parcel.run {
    readInt()
    Question.Category.Mental
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Mental>(size)
}
