package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class UnansweredCreator : Parcelable.Creator<Question.AnsweredStatus.Unanswered> {
  /**
   * The payload is only the AnsweredCount, read from this same position.
   */
  override fun createFromParcel(parcel: Parcel) =
    Question.AnsweredStatus.Unanswered(
      Question.AnsweredStatus.AnsweredCount.CREATOR.createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.AnsweredStatus.Unanswered>(size)
}
