/*
 * Rebuilds the Answered status by delegating to the AnsweredCount creator found by
 * parcelableCreator, so at this position the parcel holds only the count's data.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class AnsweredCreator : Parcelable.Creator<Question.AnsweredStatus.Answered> {
  override fun createFromParcel(parcel: Parcel) =
    Question.AnsweredStatus.Answered(
      parcelableCreator<Question.AnsweredStatus.AnsweredCount>().createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.AnsweredStatus.Answered>(size)
}
