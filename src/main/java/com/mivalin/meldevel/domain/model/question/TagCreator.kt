package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class TagCreator : Parcelable.Creator<Question.Tag> {
  /**
   * Reads id, name, then the muted flag, each by its own creator; the writer must match.
   */
  override fun createFromParcel(parcel: Parcel) =
    Question.Tag(
      Question.Tag.Id.CREATOR.createFromParcel(parcel),
      Question.Tag.Name.CREATOR.createFromParcel(parcel),
      Question.Tag.IsMuted.CREATOR.createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.Tag>(size)
}
