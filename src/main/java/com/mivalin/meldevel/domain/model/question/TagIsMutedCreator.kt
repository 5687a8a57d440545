/*
 * Rebuilds a Question.Tag.IsMuted from one int in the parcel, where any nonzero value means muted.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class TagIsMutedCreator : Parcelable.Creator<Question.Tag.IsMuted> {
  override fun createFromParcel(parcel: Parcel) = Question.Tag.IsMuted(parcel.readInt() != 0)

  override fun newArray(size: Int) = arrayOfNulls<Question.Tag.IsMuted>(size)
}
