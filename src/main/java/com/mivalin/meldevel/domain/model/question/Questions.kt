/*
 * Wraps a list of questions for parceling, written as a count followed by each question in list
 * order.
 */
package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.feature.main.ScreenParcelCreator

data class Questions internal constructor(val value: List<Question>) : Parcelable {
  companion object {
    @Suppress("UNCHECKED_CAST")
    @JvmField val CREATOR = ScreenParcelCreator(29) as Parcelable.Creator<Questions>
    val defaultValue = lazy { Questions(emptyList()) }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(value.count())
    for (question in value) question.writeToParcel(this, flags)
  }
}
