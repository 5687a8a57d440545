/*
 * Rebuilds a Question.Edited by reading a nested DateTime parcelable with Question.Edited's class
 * loader; a null entry makes the !! throw.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.time.DateTime

class EditedCreator : Parcelable.Creator<Question.Edited> {
  override fun createFromParcel(parcel: Parcel) =
    Question.Edited(parcel.readParcelable<DateTime>(Question.Edited::class.java.classLoader)!!)

  override fun newArray(size: Int) = arrayOfNulls<Question.Edited>(size)
}
