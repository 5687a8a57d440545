/*
 * Rebuilds the Unanswered status from an AnsweredCount read through parcelableCreator. The
 * enclosing readParcelable's recorded class chooses this variant over the others with the same
 * layout.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class UnansweredCreator : Parcelable.Creator<Question.AnsweredStatus.Unanswered> {
  override fun createFromParcel(parcel: Parcel) =
    Question.AnsweredStatus.Unanswered(
      parcelableCreator<Question.AnsweredStatus.AnsweredCount>().createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.AnsweredStatus.Unanswered>(size)
}
