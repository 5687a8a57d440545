/*
 * Rebuilds a Question.Tag.Id by reading one int from the parcel.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class TagIdCreator : Parcelable.Creator<Question.Tag.Id> {
  override fun createFromParcel(parcel: Parcel) = Question.Tag.Id(parcel.readInt())

  override fun newArray(size: Int) = arrayOfNulls<Question.Tag.Id>(size)
}
