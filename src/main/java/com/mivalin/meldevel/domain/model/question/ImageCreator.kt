/*
 * Rebuilds a Question.Image by reading url, then an int flag (nonzero is true), then name. The
 * nested creators consume the same parcel in order, so the writer must match it.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class ImageCreator : Parcelable.Creator<Question.Image> {
  override fun createFromParcel(parcel: Parcel) =
    Question.Image(
      parcelableCreator<Question.Image.Url>().createFromParcel(parcel),
      parcel.readInt() != 0,
      parcelableCreator<Question.Image.Name>().createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question.Image>(size)
}
