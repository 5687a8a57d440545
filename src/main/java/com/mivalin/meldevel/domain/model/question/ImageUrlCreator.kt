/*
 * Rebuilds a Question.Image.Url by reading one string from the parcel; a null string makes the !!
 * throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class ImageUrlCreator : Parcelable.Creator<Question.Image.Url> {
  override fun createFromParcel(parcel: Parcel) = Question.Image.Url(parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.Image.Url>(size)
}
