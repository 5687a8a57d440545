/*
 * Rebuilds a Question.Image.Name by reading one string from the parcel; a null string makes the !!
 * throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class ImageNameCreator : Parcelable.Creator<Question.Image.Name> {
  override fun createFromParcel(parcel: Parcel) = Question.Image.Name(parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.Image.Name>(size)
}
