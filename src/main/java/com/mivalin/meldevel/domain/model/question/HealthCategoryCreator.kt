package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Consuming the int keeps the parcel position aligned for whatever is read next.
 */
class HealthCategoryCreator : Parcelable.Creator<Question.Category.Health> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Health {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Health
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Health>(size)
}
