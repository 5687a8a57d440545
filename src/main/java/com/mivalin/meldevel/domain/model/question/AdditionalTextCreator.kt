/*
 * Rebuilds a Question.AdditionalText by reading one string from the parcel; a null string makes
 * the !! throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

class AdditionalTextCreator : Parcelable.Creator<Question.AdditionalText> {
  override fun createFromParcel(parcel: Parcel) = Question.AdditionalText(parcel.readString()!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.AdditionalText>(size)
}
