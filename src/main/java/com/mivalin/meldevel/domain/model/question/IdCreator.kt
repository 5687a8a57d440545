/*
 * Rebuilds a Question.Id by reading one int from the parcel.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class IdCreator : Parcelable.Creator<Question.Id> {
  override fun createFromParcel(parcel: Parcel) = Question.Id(parcel.readInt())

  override fun newArray(size: Int) = arrayOfNulls<Question.Id>(size)
}
