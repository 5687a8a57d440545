package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * Reading the int keeps later fields aligned; the result is always the Opened object.
 */
class OpenedStatusCreator : Parcelable.Creator<Question.Status.Opened> {
  override fun createFromParcel(parcel: Parcel): Question.Status.Opened {
    // The stored int is discarded; the status is a single shared instance.
    parcel.readInt()
    return Question.Status.Opened
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Status.Opened>(size)
}
