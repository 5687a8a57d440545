/*
 * Rebuilds the BestAnswered status from an AnsweredCount. It has the same layout as the other
 * answered variants, so the class recorded by the enclosing readParcelable decides which variant
 * is built.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class BestAnsweredCreator : Parcelable.Creator<Question.AnsweredStatus.BestAnswered> {
  override fun createFromParcel(parcel: Parcel) =
    Question.AnsweredStatus.BestAnswered(
      parcelableCreator<Question.AnsweredStatus.AnsweredCount>().createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.AnsweredStatus.BestAnswered>(size)
}
