/*
 * Rebuilds a Question.Tag.Name by reading one string from the parcel; a null string makes the !!
 * throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class TagNameCreator : Parcelable.Creator<Question.Tag.Name> {
  override fun createFromParcel(parcel: Parcel) = Question.Tag.Name(parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.Tag.Name>(size)
}
