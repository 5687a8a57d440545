package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Returns the shared DEFAULT whatever int was stored, but the int is still read.
 */
class ChildCategoryCreator : Parcelable.Creator<Question.Category.Child> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Child {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Child
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Child>(size)
}
