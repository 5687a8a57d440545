/*
 * Rebuilds a Question.Tag by running the id, name and muted creators in that order on the same
 * parcel, so the writer must emit the fields in that sequence.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class TagCreator : Parcelable.Creator<Question.Tag> {
  override fun createFromParcel(parcel: Parcel) =
    Question.Tag(
      parcelableCreator<Question.Tag.Id>().createFromParcel(parcel),
      parcelableCreator<Question.Tag.Name>().createFromParcel(parcel),
      parcelableCreator<Question.Tag.IsMuted>().createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.Tag>(size)
}
