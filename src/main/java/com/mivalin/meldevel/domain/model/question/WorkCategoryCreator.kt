package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Returns the shared DEFAULT whatever int was stored, but the int is still read.
 */
class WorkCategoryCreator : Parcelable.Creator<Question.Category.Work> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Work {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Work
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Work>(size)
}
