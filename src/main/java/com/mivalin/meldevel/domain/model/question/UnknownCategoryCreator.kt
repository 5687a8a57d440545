package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Consuming the int keeps the parcel position aligned for whatever is read next.
 */
class UnknownCategoryCreator : Parcelable.Creator<Question.Category.Unknown> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Unknown {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Unknown
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Unknown>(size)
}
