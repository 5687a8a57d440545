package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class ImageCreator : Parcelable.Creator<Question.Image> {
  /**
   * Order is URL, a boolean int (nonzero true), then name; the writer must match.
   */
  override fun createFromParcel(parcel: Parcel) =
    Question.Image(
      Question.Image.Url.CREATOR.createFromParcel(parcel),
      parcel.readInt() != 0,
      Question.Image.Name.CREATOR.createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.Image>(size)
}
