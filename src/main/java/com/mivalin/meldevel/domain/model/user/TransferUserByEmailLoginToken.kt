/*
 * Holds a login token string that is parcelled as that one string; EMPTY is an empty-token
 * instance created once, on first use.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import app.model.ModelCreator

data class TransferUserByEmailLoginToken(
  val value: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(value)
  }

  companion object {
    @JvmField
    val CREATOR = ModelCreator(12)

    val EMPTY by lazy {
      TransferUserByEmailLoginToken("")
    }
  }
}
