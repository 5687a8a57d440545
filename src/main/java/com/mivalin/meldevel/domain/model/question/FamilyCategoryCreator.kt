package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * The int must still be consumed, or each later read shifts by four bytes.
 */
class FamilyCategoryCreator : Parcelable.Creator<Question.Category.Family> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Family {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Family
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Family>(size)
}
