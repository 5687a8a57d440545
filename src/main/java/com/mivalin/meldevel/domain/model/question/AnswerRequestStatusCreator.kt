/*
 * Rebuilds a Question.AnswerRequestStatus from a parcel as one boolean followed by four enum
 * constants stored by their names.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class AnswerRequestStatusCreator : Parcelable.Creator<Question.AnswerRequestStatus> {
  /**
   * Fields are read in constructor order, so the writer must emit an int flag (nonzero is true)
   * and then four names; an unknown or null name makes valueOf or !! throw.
   */
  override fun createFromParcel(parcel: Parcel) =
    Question.AnswerRequestStatus(
      parcel.readInt() != 0,
      Question.AnswerRequestStatus.AnswererStatus.valueOf(parcel.readString()!!),
      Question.AnswerRequestStatus.ChildrenCount.valueOf(parcel.readString()!!),
      Question.AnswerRequestStatus.ChildCondition.valueOf(parcel.readString()!!),
      Question.AnswerRequestStatus.AnswererAge.valueOf(parcel.readString()!!)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.AnswerRequestStatus>(size)
}
