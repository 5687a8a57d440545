package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Consuming the int keeps the parcel position aligned for whatever is read next in sequence.
 */
class ContraceptionCategoryCreator : Parcelable.Creator<Question.Category.Contraception> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Contraception {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Contraception
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Contraception>(size)
}
