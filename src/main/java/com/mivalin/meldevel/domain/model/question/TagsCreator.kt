/*
 * Rebuilds Question.Tags from a parcel by reading a count, then decoding that many Tag values
 * through Tag's CREATOR; a zero count yields an empty list.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

class TagsCreator : Parcelable.Creator<Question.Tags> {
  override fun createFromParcel(parcel: Parcel) = Question.Tags(parcel.run {
    List(readInt()) {
      parcelableCreator<Question.Tag>().createFromParcel(this@run)
    }
  })

  override fun newArray(size: Int) = arrayOfNulls<Question.Tags>(size)
}
