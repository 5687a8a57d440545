/*
 * Wraps a review id as a data class, so equality, hashCode and toString come from value, and moves
 * it through Parcels as a single int.
 */
package com.mivalin.meldevel.domain.model.review

import android.os.Parcel
import android.os.Parcelable

data class ReviewId(val value: Int) : Parcelable {
  companion object {
    /**
     * Created on the first read of defaultValue; every later read returns that same instance.
     */
    private val lazyValue = lazy { ReviewId(-1) }

    val defaultValue: ReviewId
      get() = lazyValue.value

    @JvmField
    val CREATOR: Parcelable.Creator<ReviewId> = object : Parcelable.Creator<ReviewId> {
      override fun createFromParcel(parcel: Parcel): ReviewId {
        return ReviewId(parcel.readInt())
      }

      override fun newArray(size: Int): Array<ReviewId?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(value)
  }

  override fun describeContents(): Int = 0
}
