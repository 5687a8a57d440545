/*
 * Restores the Money category singleton from a parcel, reading and discarding one int to advance
 * the parcel position.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class MoneyCategoryCreator : Parcelable.Creator<Question.Category.Money> {
  override fun createFromParcel(parcel: Parcel) = parcel.run {
    readInt()
    Question.Category.Money
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Money>(size)
}
