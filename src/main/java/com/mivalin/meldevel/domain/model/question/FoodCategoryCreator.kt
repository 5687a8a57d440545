package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Every unparcel yields the same DEFAULT, so identity checks hold after a round trip.
 */
class FoodCategoryCreator : Parcelable.Creator<Question.Category.Food> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Food {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Food
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Food>(size)
}
