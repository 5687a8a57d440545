package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Reading the int keeps later fields aligned; the result is always the shared DEFAULT.
 */
class FashionCategoryCreator : Parcelable.Creator<Question.Category.Fashion> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Fashion {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Fashion
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Fashion>(size)
}
