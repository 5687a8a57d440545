package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Reading the int keeps later fields aligned; the result is always the shared DEFAULT.
 */
class AnyCategoryCreator : Parcelable.Creator<Question.Category.Any> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Any {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Any
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Any>(size)
}
