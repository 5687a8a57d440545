/*
 * Rebuilds a Question.AnsweredStatus.AnsweredCount by reading one int from the parcel, which it
 * takes as is with no range check.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class AnsweredCountCreator : Parcelable.Creator<Question.AnsweredStatus.AnsweredCount> {
  override fun createFromParcel(parcel: Parcel) = Question.AnsweredStatus.AnsweredCount(parcel.readInt())

  override fun newArray(size: Int) = arrayOfNulls<Question.AnsweredStatus.AnsweredCount>(size)
}
