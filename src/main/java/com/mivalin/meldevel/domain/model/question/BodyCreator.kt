/*
 * Rebuilds a Question.Body by reading one string from the parcel; a null string makes the !!
 * throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class BodyCreator : Parcelable.Creator<Question.Body> {
  override fun createFromParcel(parcel: Parcel) = Question.Body(parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.Body>(size)
}
