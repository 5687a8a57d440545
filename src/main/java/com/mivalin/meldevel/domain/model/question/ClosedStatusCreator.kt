package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Reading the int keeps later fields aligned; the result is always the Closed object.
 */
class ClosedStatusCreator : Parcelable.Creator<Question.Status.Closed> {
  override fun createFromParcel(parcel: Parcel): Question.Status.Closed {
    // The stored int is discarded; the status is a single shared instance.
    parcel.readInt()
    return Question.Status.Closed
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Status.Closed>(size)
}
