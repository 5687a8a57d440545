/*
 * Rebuilds a Question.Created by reading a nested DateTime parcelable with Question.Created's
 * class loader; a null entry makes the !! throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.time.DateTime

class CreatedCreator : Parcelable.Creator<Question.Created> {
  override fun createFromParcel(parcel: Parcel) =
    Question.Created(parcel.readParcelable<DateTime>(Question.Created::class.java.classLoader)!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.Created>(size)
}
