/*
 * Rebuilds a Color category from its stored int, unlike the shared-instance categories, which read
 * that int and discard it.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class ColorCategoryCreator : Parcelable.Creator<Question.Category.Color> {
  override fun createFromParcel(parcel: Parcel) =
    Question.Category.Color(parcel.readInt())

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Color>(size)
}
