/*
 * Rebuilds a question category Name from a parcel, passing the single int it reads to the
 * constructor.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class NameCategoryCreator : Parcelable.Creator<Question.Category.Name> {
  override fun createFromParcel(parcel: Parcel) = Question.Category.Name(parcel.run {
    readInt()
  })

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Name>(size)
}
