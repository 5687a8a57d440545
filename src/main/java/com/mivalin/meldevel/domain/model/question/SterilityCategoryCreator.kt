package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Reading the int still matters: skipping it would misalign every field read after this category.
 */
class SterilityCategoryCreator : Parcelable.Creator<Question.Category.Sterility> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Sterility {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Sterility
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Sterility>(size)
}
